package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One stress reading: seconds since 2000-01-01 local, the stress value. */
data class BlePressure(
    var mTime: Int = 0,
    var mValue: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mValue)
        writeBytes(ByteArray(3))
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mValue = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
