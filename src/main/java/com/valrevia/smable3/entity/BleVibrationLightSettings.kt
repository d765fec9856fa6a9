/*
 * Packs vibration and light settings into a fixed 12-byte record for writing over BLE, with one
 * field per byte or pair of bytes in declaration order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleVibrationLightSettings(
    var mVibration: Int = 0,
    var mVibrationLongAndShort: Int = 0,
    var mVibrationDurationAndCount: Int = 0,
    var mLight: Int = 0,
    var mLightType: Int = 0,
    var mLightFreq: Int = 0,
    var mLightDuration: Int = 0
) : BleWritable() {

    companion object {
        internal const val ITEM_LENGTH = 12
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    /**
     * Fields take 1+1+2+1+1+1+2 = 9 bytes, and 3 zero bytes pad to exactly the 12 reported by
     * mLengthToWrite; both 16-bit fields go low byte first.
     */
    override fun encode() {
        super.encode()

        writeInt8(mVibration)
        writeInt8(mVibrationLongAndShort)
        writeInt16(mVibrationDurationAndCount, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mLight)
        writeInt8(mLightType)
        writeInt8(mLightFreq)
        writeInt16(mLightDuration, ByteOrder.LITTLE_ENDIAN)
        // 3 reserved bytes
        writeBytes(ByteArray(3))
    }
}
