/*
 * Serializes an integer weather code into a fixed two-byte BLE payload.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class HourWeatherCode(val value: Int = 0) : BleWritable() {

    companion object {
        const val TIDE_ITEM_LENGTH = 2
    }

    override val mLengthToWrite: Int
        get() = TIDE_ITEM_LENGTH

    override fun encode() {
        super.encode()

        // Written little-endian, so a code of 300 is sent as 0x2C then 0x01.
        writeInt16(value, ByteOrder.LITTLE_ENDIAN)
    }

}
