package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Do not disturb: the all-day switch and two windows.
 */
data class BleNoDisturbSettings(
    var mEnabled: Int = 0,
    var mBleTimeRange1: BleTimeRange = BleTimeRange(),
    var mBleTimeRange2: BleTimeRange = BleTimeRange()
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeObject(mBleTimeRange1)
        writeObject(mBleTimeRange2)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mBleTimeRange1 = BleTimeRange().also { it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH); it.decode() }
        mBleTimeRange2 = BleTimeRange().also { it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH); it.decode() }
    }

    companion object {
        const val ITEM_LENGTH = 11
    }
}
