package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One heart-rate-variability reading, ms. Times are seconds since 2000-01-01, local time.
 */
data class BleHrv(
    var mTime: Int = 0,
    var mValue: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt16(mValue)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mValue = readUInt16()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
