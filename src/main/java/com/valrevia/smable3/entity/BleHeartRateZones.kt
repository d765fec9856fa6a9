/*
 * Holds five heart-rate-zone durations, decoded from a fixed record of five consecutive
 * little-endian 32-bit integers.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * heart rate zones
 */
data class BleHeartRateZones(
    var mWarmUpTime: Int = 0,
    var mFatBurning: Int = 0,
    var mAerobicTime: Int = 0,
    var mAnaerobicTime: Int = 0,
    var mLimitTime: Int = 0
) : BleWritable() {

    /**
     * Five 4-byte integer fields give 5 × 4 = 20 bytes.
     */
    override val mLengthToWrite get() = ITEM_LENGTH

    override fun decode() {
        super.decode()

        // The fields are read in record order, from warm-up first to limit last, so reordering
        // these lines would shift every value.
        mWarmUpTime = readInt32(ByteOrder.LITTLE_ENDIAN)
        mFatBurning = readInt32(ByteOrder.LITTLE_ENDIAN)
        mAerobicTime = readInt32(ByteOrder.LITTLE_ENDIAN)
        mAnaerobicTime = readInt32(ByteOrder.LITTLE_ENDIAN)
        mLimitTime = readInt32(ByteOrder.LITTLE_ENDIAN)
    }

    override fun toString(): String {
        return "BleEarphoneKey(mWarmUpTime=$mWarmUpTime, mFatBurning=$mFatBurning, mAerobicTime=$mAerobicTime, " +
            "mAnaerobicTime=$mAnaerobicTime, mLimitTime=$mLimitTime)"
    }

    companion object {
        const val ITEM_LENGTH = 20
    }
}
