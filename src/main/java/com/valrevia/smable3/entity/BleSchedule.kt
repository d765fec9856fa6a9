package com.valrevia.smable3.entity

/** A schedule entry kept on the watch by id: its date and time. */
data class BleSchedule(
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0
) : BleIdObject() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mId)
        writeInt8(mYear - 2000)
        writeInt8(mMonth)
        writeInt8(mDay)
        writeInt8(mHour)
        writeInt8(mMinute)
    }

    override fun decode() {
        super.decode()
        mId = readUInt8()
        mYear = readUInt8() + 2000
        mMonth = readUInt8()
        mDay = readUInt8()
        mHour = readUInt8()
        mMinute = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
