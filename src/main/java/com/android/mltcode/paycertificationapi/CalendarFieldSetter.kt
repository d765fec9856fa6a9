package com.android.mltcode.paycertificationapi

import java.util.Calendar

/** Reads and sets a Calendar's fields; months count from 1, as the watch's entities store them. */
object CalendarFieldSetter {

    @JvmStatic
    fun getYear(c: Calendar): Int = c.get(Calendar.YEAR)

    @JvmStatic
    fun getMonth(c: Calendar): Int = c.get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(c: Calendar): Int = c.get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getDayOfMonth(c: Calendar): Int = getDay(c)

    @JvmStatic
    fun getHourOfDay(c: Calendar): Int = c.get(Calendar.HOUR_OF_DAY)

    /** The hour on a 12-hour clock: 12 for noon and midnight. */
    @JvmStatic
    fun getHour12(c: Calendar): Int = c.get(Calendar.HOUR).let { if (it == 0) 12 else it }

    @JvmStatic
    fun getMinute(c: Calendar): Int = c.get(Calendar.MINUTE)

    @JvmStatic
    fun isAm(c: Calendar): Boolean = c.get(Calendar.AM_PM) == Calendar.AM

    @JvmStatic
    fun setYear(c: Calendar, year: Int) = c.set(Calendar.YEAR, year)

    @JvmStatic
    fun setMonth(c: Calendar, month: Int) = c.set(Calendar.MONTH, month - 1)

    @JvmStatic
    fun setDay(c: Calendar, day: Int) = c.set(Calendar.DAY_OF_MONTH, day)

    @JvmStatic
    fun setHour(c: Calendar, hourOfDay: Int) = c.set(Calendar.HOUR_OF_DAY, hourOfDay)

    @JvmStatic
    fun setMinute(c: Calendar, minute: Int) = c.set(Calendar.MINUTE, minute)
}
