package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One sleep sample: seconds since 2000-01-01 local, the mode and the soft and strong movement counts. */
data class BleSleep(
    var mTime: Int = 0,
    var mMode: Int = 0,
    var mSoft: Int = 0,
    var mStrong: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mMode)
        writeInt8(mSoft)
        writeInt8(mStrong)
        writeInt8(0)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mMode = readUInt8()
        mSoft = readUInt8()
        mStrong = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
