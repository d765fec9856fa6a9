/*
 * Holds six warning settings and converts them to and from bytes with the BleWritable read and
 * write helpers. Decode reads the fields in the same order that encode writes them: five one-byte
 * values, then a 16-bit temperature value.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleWarningSettings(
    var mBOLowSwitch: Int = 0,
    var mBOLowValue: Int = 0,
    var mStressHighSwitch: Int = 0,
    var mStressHighValue: Int = 0,
    var mTemperatureHighSwitch: Int = 0,
    var mTemperatureHighValue: Int = 0
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 24
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun decode() {
        super.decode()
        mBOLowSwitch = readInt8()
        mBOLowValue = readInt8()
        mStressHighSwitch = readUInt8()
        mStressHighValue = readUInt8()
        mTemperatureHighSwitch = readUInt8()
        // Read as two bytes with the low byte first, so the bytes 0x2C 0x01 give 300.
        mTemperatureHighValue = readUInt16(ByteOrder.LITTLE_ENDIAN)
    }

    override fun encode() {
        super.encode()
        writeInt8(mBOLowSwitch)
        writeInt8(mBOLowValue)
        writeInt8(mStressHighSwitch)
        writeInt8(mStressHighValue)
        writeInt8(mTemperatureHighSwitch)
        // Must use the same little-endian order as decode so that a written value reads back
        // unchanged.
        writeInt16(mTemperatureHighValue, ByteOrder.LITTLE_ENDIAN)
    }
}
