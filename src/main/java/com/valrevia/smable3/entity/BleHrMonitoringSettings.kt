package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Timed heart-rate measuring: the window (enabled 0xFF for all day) and the interval in minutes.
 */
data class BleHrMonitoringSettings(
    var mBleTimeRange: BleTimeRange = BleTimeRange(),
    var mInterval: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(mBleTimeRange)
        writeInt8(mInterval)
    }

    override fun decode() {
        super.decode()
        mBleTimeRange = BleTimeRange().also { it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH); it.decode() }
        mInterval = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
