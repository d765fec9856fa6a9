package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.util.DateTimeFormat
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

    /** Years below the current one that a date picker allows at most. */
    @JvmStatic
    fun getDefaultCameraMode(): Int = 0

    /** Whether a birth date follows the date order the watch shows. */
    @JvmStatic
    fun isHelpEnabled(): Boolean = ProjectManager.isSupportBirthDateFormat

    @JvmStatic
    fun getDateFormat(): DateTimeFormat = ProjectManager.currentDateFormat
}

fun Calendar.getYear(): Int = CalendarFieldSetter.getYear(this)

/** The month from 1. */
fun Calendar.getMonth(): Int = CalendarFieldSetter.getMonth(this)

/** The month from 0, as Calendar counts. */
fun Calendar.getMonthIndex(): Int = get(Calendar.MONTH)

fun Calendar.getDayOfMonth(): Int = CalendarFieldSetter.getDayOfMonth(this)

fun Calendar.getDaysInMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

fun Calendar.setYear(year: Int) = CalendarFieldSetter.setYear(this, year)

/** [month] from 1. */
fun Calendar.setMonth(month: Int) = CalendarFieldSetter.setMonth(this, month)

fun Calendar.setDayOfMonth(day: Int) = CalendarFieldSetter.setDay(this, day)

fun Calendar.setDay(day: Int) = setDayOfMonth(day)

fun Calendar.setHour(hourOfDay: Int) = CalendarFieldSetter.setHour(this, hourOfDay)

fun Calendar.setMinute(minute: Int) = CalendarFieldSetter.setMinute(this, minute)
