package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * When the watch was bound to the payment service. Times are seconds since 2000-01-01, local time.
 */
data class BleAlipayBindInfo(
    var mTime: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 4
    }
}
