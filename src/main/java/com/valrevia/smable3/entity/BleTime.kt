package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.util.Calendar
import java.util.TimeZone

/**
 * A local date and time in six bytes: year - 2000, month (1-12), day, hour, minute, second.
 */
data class BleTime(
    var mYear: Int = 0,
    var mMonth: Int = 0,
    var mDay: Int = 0,
    var mHour: Int = 0,
    var mMinute: Int = 0,
    var mSecond: Int = 0,
    @Transient var mTimeZone: TimeZone = TimeZone.getDefault() // not kept in the cache: Gson cannot reflect it
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mYear - 2000)
        writeInt8(mMonth)
        writeInt8(mDay)
        writeInt8(mHour)
        writeInt8(mMinute)
        writeInt8(mSecond)
    }

    override fun decode() {
        super.decode()
        mYear = readUInt8() + 2000
        mMonth = readUInt8()
        mDay = readUInt8()
        mHour = readUInt8()
        mMinute = readUInt8()
        mSecond = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6

        @JvmStatic
        fun local(): BleTime = ofLocal(System.currentTimeMillis())

        @JvmStatic
        fun ofLocal(timeInMillis: Long): BleTime {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            return BleTime(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                calendar.timeZone
            )
        }

        @JvmStatic
        fun timeInMillis(time: BleTime): Long {
            val calendar = Calendar.getInstance(time.mTimeZone)
            calendar.clear()
            calendar.set(time.mYear, time.mMonth - 1, time.mDay, time.mHour, time.mMinute, time.mSecond)
            return calendar.timeInMillis
        }
    }
}
