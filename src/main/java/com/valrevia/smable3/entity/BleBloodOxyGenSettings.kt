package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Timed blood-oxygen measuring: a daily time range with its on/off switch, and the interval in minutes, six bytes.
 */
data class BleBloodOxyGenSettings(
    var mBleTimeRange: BleTimeRange = BleTimeRange(),
    var mInterval: Int = 60
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(mBleTimeRange)
        writeInt8(mInterval)
    }

    override fun decode() {
        super.decode()
        mBleTimeRange = BleTimeRange().also {
            it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH)
            it.decode()
        }
        mInterval = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
