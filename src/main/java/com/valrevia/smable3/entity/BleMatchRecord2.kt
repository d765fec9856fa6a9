package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * A match: start and end. Times are seconds since 2000-01-01, local time.
 */
data class BleMatchRecord2(
    var mStart: Int = 0,
    var mEnd: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mStart)
        writeInt32(mEnd)
    }

    override fun decode() {
        super.decode()
        mStart = readInt32()
        mEnd = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
