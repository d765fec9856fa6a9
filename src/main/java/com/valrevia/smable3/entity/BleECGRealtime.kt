/*
 * Decodes a realtime ECG packet from a BLE payload into a header (time, count, heart rate, type,
 * device state) followed by a list of ECG samples.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

data class BleECGRealtime(
    var mTime: Int = 0,
    var mCount: Int = 0,
    var mHeartRate: Int = 0,
    var mECGType: Int = 0,
    var mDeviceState: Int = 0,
    var mECGData: MutableList<Int> = mutableListOf()
) : BleReadable() {
    override fun decode() {
        super.decode()
        // Fields are read in strict sequence from the payload, so reordering these calls would
        // shift every later field.
        mTime = readInt32()
        mCount = readUInt16()
        mHeartRate = readUInt8()
        mECGType = readUInt8()
        mDeviceState = readUInt8()
        // Reads mCount - 1 little-endian ECG samples
        for (i in 0 until mCount - 1) {
            // When mCount is 0 or 1 the loop range is empty, so no samples are added.
            mECGData.add(readUInt32(ByteOrder.LITTLE_ENDIAN).toInt())
        }
        // Skip the trailing 8 bytes
        readBytes(8)
    }
}
