package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * An enabled flag and a daily start and end time, five bytes.
 */
data class BleTimeRange(
    var mEnabled: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeInt8(mStartHour)
        writeInt8(mStartMinute)
        writeInt8(mEndHour)
        writeInt8(mEndMinute)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mStartHour = readUInt8()
        mStartMinute = readUInt8()
        mEndHour = readUInt8()
        mEndMinute = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 5
    }
}
