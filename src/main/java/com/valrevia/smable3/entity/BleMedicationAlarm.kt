package com.valrevia.smable3.entity

/** A medication reminder: id, switch, repeat bits (Monday = bit 0), the date of a one-off reminder, time. */
data class BleMedicationAlarm(
    var mEnabled: Int = 0,
    var mRepeat: Int = 0,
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
        writeInt8(mEnabled)
        writeInt8(mRepeat)
        writeInt8(mYear - 2000)
        writeInt8(mMonth)
        writeInt8(mDay)
        writeInt8(mHour)
        writeInt8(mMinute)
    }

    override fun decode() {
        super.decode()
        mId = readUInt8()
        mEnabled = readUInt8()
        mRepeat = readUInt8()
        mYear = readUInt8() + 2000
        mMonth = readUInt8()
        mDay = readUInt8()
        mHour = readUInt8()
        mMinute = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 8
    }
}
