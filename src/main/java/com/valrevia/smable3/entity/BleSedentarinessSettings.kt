package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Sedentary reminder: switch, repeat days, the daily window, interval in minutes.
 */
data class BleSedentarinessSettings(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0,
    var mInterval: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeIntN(mEnabled, 1)
        writeIntN(mRepeat, 7)
        writeInt8(mStartHour)
        writeInt8(mStartMinute)
        writeInt8(mEndHour)
        writeInt8(mEndMinute)
        writeInt8(mInterval)
    }

    override fun decode() {
        super.decode()
        mEnabled = readIntN(1)
        mRepeat = readIntN(7)
        mStartHour = readUInt8()
        mStartMinute = readUInt8()
        mEndHour = readUInt8()
        mEndMinute = readUInt8()
        mInterval = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
