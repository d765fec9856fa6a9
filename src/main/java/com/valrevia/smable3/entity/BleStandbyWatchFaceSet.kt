package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Always-on face: its switch, the timed switch and the window.
 */
data class BleStandbyWatchFaceSet(
    var mStandbyEnable: Int = 0,
    var mEnabled: Int = 0,
    var mBleTimeRange1: BleTimeRange = BleTimeRange()
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mStandbyEnable)
        writeInt8(mEnabled)
        writeObject(mBleTimeRange1)
    }

    override fun decode() {
        super.decode()
        mStandbyEnable = readUInt8()
        mEnabled = readUInt8()
        mBleTimeRange1 = BleTimeRange().also { it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH); it.decode() }
    }

    companion object {
        const val ITEM_LENGTH = 7
    }
}
