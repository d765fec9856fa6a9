package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One heart-rate sample: seconds since 2000-01-01 local, beats per minute. */
data class BleHeartRate(
    var mTime: Int = 0,
    var mBpm: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mBpm)
        writeBytes(ByteArray(3))
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mBpm = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
