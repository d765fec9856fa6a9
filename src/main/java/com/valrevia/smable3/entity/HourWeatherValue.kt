/*
 * Serializes an integer hourly weather value into a single-byte BLE payload.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class HourWeatherValue(val value: Int = 0) : BleWritable() {

    companion object{
        const val TIDE_ITEM_LENGTH = 1
    }

    override val mLengthToWrite: Int
        get() = TIDE_ITEM_LENGTH

    override fun encode() {
        super.encode()

        // One byte, matching the declared write length of 1.
        writeInt8(value)
    }

}
