/*
 * Converts a BleSchedule's year, month, day, hour and minute fields into a Date through a
 * Calendar.
 */
package com.android.mltcode.paycertificationapi

import com.valrevia.smable3.entity.BleSchedule
import java.util.Calendar
import java.util.Date

fun BleSchedule.toDate(): Date {
    val calendar = Calendar.getInstance();
    calendar.setYear(mYear)
    calendar.setMonth(mMonth)
    calendar.setDay(mDay)
    calendar.setHour(mHour)
    calendar.setMinute(mMinute)
    return calendar.time
}
