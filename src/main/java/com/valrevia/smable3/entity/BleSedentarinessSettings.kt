package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The sedentary reminder: on/off, the weekdays it repeats on (BleRepeat bits), a daily time range and the interval
 * in minutes, seven bytes.
 */
data class BleSedentarinessSettings(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0,
    var mInterval: Int = 60
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeInt8(mRepeat)
        writeInt8(mStartHour)
        writeInt8(mStartMinute)
        writeInt8(mEndHour)
        writeInt8(mEndMinute)
        writeInt8(mInterval)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mRepeat = readUInt8()
        mStartHour = readUInt8()
        mStartMinute = readUInt8()
        mEndHour = readUInt8()
        mEndMinute = readUInt8()
        mInterval = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 7
    }
}
