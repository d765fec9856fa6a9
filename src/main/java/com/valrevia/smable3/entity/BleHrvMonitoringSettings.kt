/*
 * Carries HRV monitoring settings between objects and a six-byte payload; decode and encode share
 * one layout of five time-range bytes followed by one interval byte.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import kotlin.math.max

data class BleHrvMonitoringSettings(
    var mBleTimeRange: BleTimeRange = BleTimeRange(),
    var mInterval: Int = 60
) : BleWritable() {

    override fun decode() {
        super.decode()

        val bleTimeRange = BleTimeRange::class.java.newInstance()
        // The first five bytes are decoded by the nested time-range object.
        bleTimeRange.mBytes = readBytes(5)
        bleTimeRange.decode()
        mBleTimeRange = bleTimeRange

        mInterval = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeObject(mBleTimeRange)
        // The interval is raised to at least 1 before writing, so 0 or -5 is sent as 1.
        writeInt8(max(mInterval, 1))
    }

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    companion object {
        const val ITEM_LENGTH = 6
    }
}
