package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.util.TimeZone

/** The phone's time zone: its offset from UTC now, in seconds. */
data class BleTimeZone(
    var mOffset: Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
) : BleWritable() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mOffset)
    }

    override fun decode() {
        super.decode()
        mOffset = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 4
    }
}
