package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One stress reading, 0-100. Times are seconds since 2000-01-01, local time.
 */
data class BlePressure(
    var mTime: Int = 0,
    var mValue: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mValue)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mValue = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 5
    }
}
