package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One temperature reading: seconds since 2000-01-01 local, tenths of a degree Celsius. */
data class BleTemperature(
    var mTime: Int = 0,
    var mTemperature: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt16(mTemperature)
        writeBytes(ByteArray(2))
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mTemperature = readInt16()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
