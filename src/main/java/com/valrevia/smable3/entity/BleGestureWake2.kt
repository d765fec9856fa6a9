package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Raise to wake: the overall switch, and a daily time range with its own switch, six bytes.
 */
data class BleGestureWake2(
    var mEnabled: Int = 0,
    var mBleTimeRange1: BleTimeRange = BleTimeRange()
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeObject(mBleTimeRange1)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mBleTimeRange1 = BleTimeRange().also {
            it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH)
            it.decode()
        }
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
