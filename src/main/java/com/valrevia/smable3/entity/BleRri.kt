package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One RR-interval sample: seconds since 1970-01-01 local, the two intervals in milliseconds. */
data class BleRri(
    var mTime: Long = 0,
    var mRRI: Int = 0,
    var mRRI2: Int = 0
) : BleReadable() {

    override fun decode() {
        super.decode()
        mTime = readUInt32()
        mRRI = readUInt16()
        mRRI2 = readUInt16()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
