package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The earbuds' equaliser: the mode (0 normal ... 5 country, 6 custom), whether it is dynamic, then
 * the band count, one signed gain byte per band and each band's frequency in Hz (two bytes).
 */
data class BleEarphoneSoundEffectsSettings(
    var mMode: Int = 0,
    var mDynamic: Int = 0,
    var mValue: ByteArray = ByteArray(0),
    var mFreqs: IntArray = IntArray(0),
    var mCount: Int = mValue.size
) : BleWritable() {

    override val mLengthToWrite get() = 3 + mValue.size * 3

    /** As many bands as there are gains. */
    override fun encode() {
        super.encode()
        writeInt8(mMode)
        writeInt8(mDynamic)
        writeInt8(mValue.size)
        writeBytes(mValue)
        for (i in mValue.indices) writeInt16(mFreqs.getOrElse(i) { 0 })
    }

    override fun decode() {
        super.decode()
        mMode = readUInt8()
        mDynamic = readUInt8()
        mCount = readUInt8()
        mValue = readBytes(mCount)
        mFreqs = IntArray(mCount) { readUInt16() }
    }
}
