/*
 * Stores a meeting reminder and converts it to and from a fixed-size binary item. Decode and
 * encode walk the same field order: an id byte, one byte holding a 1-bit enabled flag and a 7-bit
 * repeat value, the year as an offset from 2000, then month, day, hour and minute bytes, and a
 * 21-byte tag.
 */
package com.valrevia.smable3.entity

data class BleMeetingReminder(
    var mEnabled: Int = 1,
    var mRepeat: Int = 0,
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0,
    var mTag: String = ""
) : BleIdObject() {
    companion object {
        const val TAG_LENGTH = 21

        const val ITEM_LENGTH = 28
    }

    override fun decode() {
        super.decode()

        mId = readUInt8()
        mEnabled = readIntN(1)
        // Because of the 1+7 bit split, enabled and repeat share one byte, so each must be read
        // and written in this order.
        mRepeat = readIntN(7)
        // A stored byte of 24 decodes to year 2024. Encode subtracts the same 2000.
        mYear = readUInt8() + 2000
        mMonth = readUInt8()
        mDay = readUInt8()
        mHour = readUInt8()
        mMinute = readUInt8()
        mTag = readString(TAG_LENGTH)
    }

    override fun encode() {
        super.encode()

        writeInt8(mId)
        writeIntN(mEnabled, 1)
        writeIntN(mRepeat, 7)
        writeInt8(mYear - 2000)
        writeInt8(mMonth)
        writeInt8(mDay)
        writeInt8(mHour)
        writeInt8(mMinute)
        // The tag is written into TAG_LENGTH bytes, so the field total stays 1+1+1+4+21 = 28,
        // matching ITEM_LENGTH.
        writeStringWithFix(mTag, TAG_LENGTH)
    }

    override val mLengthToWrite: Int get() = ITEM_LENGTH
    /**
     * mId is not compared, so reminders that differ only in id are equal, and hashCode leaves it
     * out to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleMeetingReminder) return false
        if (mEnabled != other.mEnabled) return false
        if (mRepeat != other.mRepeat) return false
        if (mYear != other.mYear) return false
        if (mMonth != other.mMonth) return false
        if (mDay != other.mDay) return false
        if (mHour != other.mHour) return false
        if (mMinute != other.mMinute) return false
        if (mTag != other.mTag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mEnabled.hashCode()
        result = 31 * result + mRepeat.hashCode()
        result = 31 * result + mYear.hashCode()
        result = 31 * result + mMonth.hashCode()
        result = 31 * result + mDay.hashCode()
        result = 31 * result + mHour.hashCode()
        result = 31 * result + mMinute.hashCode()
        result = 31 * result + mTag.hashCode()
        return result
    }

    override fun toString(): String {
        // The id is printed under the label mMeetingReminder.
        return "BleMeetingReminder(mMeetingReminder=${mId}, mEnabled=$mEnabled, mRepeat=$mRepeat, mYear=$mYear, mMonth=$mMonth, mDay=$mDay, mHour=$mHour, mMinute=$mMinute, mTag='$mTag')"
    }
}
