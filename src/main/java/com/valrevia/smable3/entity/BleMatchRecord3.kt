package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * A match: start, end and the counted time in s. Times are seconds since 2000-01-01, local time.
 */
data class BleMatchRecord3(
    var mStart: Int = 0,
    var mEnd: Int = 0,
    var mCountingTime: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mStart)
        writeInt32(mEnd)
        writeInt32(mCountingTime)
    }

    override fun decode() {
        super.decode()
        mStart = readInt32()
        mEnd = readInt32()
        mCountingTime = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 12
    }
}
