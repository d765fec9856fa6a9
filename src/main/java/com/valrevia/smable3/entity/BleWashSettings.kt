/*
 * Holds a wash schedule (on flag, repeat pattern, start and end time, interval) as a 6-byte
 * record; decode and encode walk the fields in one fixed order, so changing one side means
 * changing the other.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleWashSettings(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
    var mStartHour: Int = 0,
    var mStartMinute: Int = 0,
    var mEndHour: Int = 0,
    var mEndMinute: Int = 0,
    var mInterval: Int = 0,
) : BleWritable() {
    companion object {
        const val ITEM_LENGTH = 6
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH


    override fun decode() {
        super.decode()
        // The 1- and 7-sized reads share the first byte: 1 + 7 = 8 bits, then five single bytes
        // make ITEM_LENGTH 6.
        mEnabled = readIntN(1)
        mRepeat = readIntN(7)
        mStartHour = readUInt8()
        mStartMinute = readUInt8()
        mEndHour = readUInt8()
        mEndMinute = readUInt8()
        mInterval = readUInt8()
    }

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
}
