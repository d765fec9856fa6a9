package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The watch's storage: total and free size in KB, four bytes each.
 */
data class BleSDCardInfo(
    var mTotalSize: Int = 0,
    var mFreeSize: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTotalSize)
        writeInt32(mFreeSize)
    }

    override fun decode() {
        super.decode()
        mTotalSize = readInt32()
        mFreeSize = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
