/*
 * Reads watch-face storage figures (current, max, per-face, free and total sizes) from a device
 * record; it is read-only, with no encode step.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

data class BleWatchFaceMaxSize ( var mCurrentSize:Int = 0,var mMaxSize:Int = 0,var mOneWatchSize:Int = 0,var mFreeSize:Int = 0,var mTotalSize:Int = 0)
    : BleReadable() {
    companion object {
        /**
         * Five little-endian 32-bit ints at 4 bytes each: 5 × 4 = 20.
         */
        const val ITEM_LENGTH = 20
    }

    override fun decode() {
        super.decode()
        mCurrentSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        mMaxSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        mOneWatchSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        mFreeSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        mTotalSize = readInt32(ByteOrder.LITTLE_ENDIAN)
    }
}
