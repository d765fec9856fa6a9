package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Cycle tracking: switch, reminder time, days of warning before period and ovulation, the last period start, its length and the cycle length.
 */
data class BleGirlCareSettings(
    var mEnabled: Int = 0,
    var mReminderHour: Int = 0,
    var mReminderMinute: Int = 0,
    var mMenstruationReminderAdvance: Int = 0,
    var mOvulationReminderAdvance: Int = 0,
    var mLatestYear: Int = 0,
    var mLatestMonth: Int = 0,
    var mLatestDay: Int = 0,
    var mRepeat: Int = 0,
    var mMenstruationDuration: Int = 0,
    var mMenstruationPeriod: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeInt8(mReminderHour)
        writeInt8(mReminderMinute)
        writeInt8(mMenstruationReminderAdvance)
        writeInt8(mOvulationReminderAdvance)
        writeInt8(mLatestYear)
        writeInt8(mLatestMonth)
        writeInt8(mLatestDay)
        writeInt8(mRepeat)
        writeInt8(mMenstruationDuration)
        writeInt8(mMenstruationPeriod)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mReminderHour = readUInt8()
        mReminderMinute = readUInt8()
        mMenstruationReminderAdvance = readUInt8()
        mOvulationReminderAdvance = readUInt8()
        mLatestYear = readUInt8()
        mLatestMonth = readUInt8()
        mLatestDay = readUInt8()
        mRepeat = readUInt8()
        mMenstruationDuration = readUInt8()
        mMenstruationPeriod = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 11
    }
}
