package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The relax (breathing) reminder: a daily time range with its switch, five bytes.
 */
data class BleRelaxReminder(
    var mBleTimeRange: BleTimeRange = BleTimeRange()
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(mBleTimeRange)
    }

    override fun decode() {
        super.decode()
        mBleTimeRange = BleTimeRange().also {
            it.mBytes = readBytes(BleTimeRange.ITEM_LENGTH)
            it.decode()
        }
    }

    companion object {
        const val ITEM_LENGTH = 5
    }
}
