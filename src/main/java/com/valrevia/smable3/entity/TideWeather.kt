/*
 * Holds one tide entry (hour, minute, code and value) and serializes it through BleWritable's
 * encode path as a fixed-length record, with super.encode() running first and the float written
 * little-endian.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

import java.nio.ByteOrder

data class TideWeather(
    var mTideHour: Int = 0,
    var mTideMinute: Int = 0,
    var mTideCode: String = "",
    var mTideValue: Float = 0.0f
) : BleWritable() {

    companion object {
        /**
         * Matches what encode writes: one byte each for hour and minute, a one-byte code and a
         * four-byte float give 1+1+1+4 = 7.
         */
        const val TIDE_ITEM_LENGTH = 7
    }

    override fun encode() {
        super.encode()
        writeInt8(mTideHour)
        writeInt8(mTideMinute)
        writeStringWithFix(mTideCode, 1)
        writeFloat(mTideValue, ByteOrder.LITTLE_ENDIAN)
    }

    override val mLengthToWrite: Int
        get() = TIDE_ITEM_LENGTH

    override fun toString(): String {
        return "TideWeather(mTideHour=$mTideHour, mTideMinute=$mTideMinute, mTideCode=$mTideCode, mTideValue=$mTideValue)"
    }
}
