package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Double-click to light the screen within a daily time range, the range's switch turning it on, five bytes.
 */
data class BleDoubleScreenSettings(
    var mBleTimeRange1: BleTimeRange = BleTimeRange()
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(mBleTimeRange1)
    }

    override fun decode() {
        super.decode()
        mBleTimeRange1 = BleTimeRange().also {
            it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH)
            it.decode()
        }
    }

    companion object {
        const val ITEM_LENGTH = 5
    }
}
