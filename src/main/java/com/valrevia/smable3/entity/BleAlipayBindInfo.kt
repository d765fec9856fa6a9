package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** A payment binding made on the watch: seconds since 2000-01-01 local. */
data class BleAlipayBindInfo(
    var mTime: Int = 0
) : BleWritable() {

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
