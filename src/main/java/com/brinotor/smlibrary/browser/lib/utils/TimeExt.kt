/*
 * Long extensions for epoch-millisecond and second values. The day, week, month and year helpers
 * delegate rounding to TimeUtil's clean and end functions and compare the results with the current
 * time. toDataString formats through SimpleDateFormat in the default zone. The secondTo* family
 * splits a second count with integer division and remainders, then zero-pads each part to two
 * digits.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.dayNum(): Long {
    return TimeUtil.dayNum(this.cleanDay())
}

fun Long.dayOfHour(hour: Int): Long {
    return TimeUtil.dayOfHour(this, hour)
}

/**
 * 86,399,999 ms after the cleanDay value: one millisecond short of 24 hours later.
 */
fun Long.endDay(): Long {
    return this.cleanDay() + 1000L * 60 * 60 * 24 - 1
}

fun Long.endWeek(): Long {
    return TimeUtil.endWeek(this)
}

fun Long.endMonth(): Long {
    return TimeUtil.endMonth(this)
}

fun Long.endYear(): Long {
    return TimeUtil.endYear(this)
}

/**
 * Minutes since midnight in the default zone; 13:45 gives 13*60+45 = 825.
 */
fun Long.getMinusOfDay(): Int {
    return this.toDataString("HH").toInt() * 60 + this.toDataString("mm").toInt()
}

fun Long.isCurrentDay(): Boolean {
    return this.cleanDay() == System.currentTimeMillis().cleanDay()
}

fun Long.isYesterdayDay(): Boolean {
    // Compares with today's cleanDay value minus exactly 86,400,000 ms.
    return this.cleanDay() == System.currentTimeMillis().cleanDay() - 24 * 3600 * 1000
}

fun Long.isCurrentWeek(): Boolean {
    val cur = System.currentTimeMillis().cleanWeekStart()
    // Both ends are inclusive: anything from the week start through exactly seven days later
    // counts.
    return cur <= this && this <= cur + (1000 * 60 * 60 * 24 * 7L)
}

fun Long.isCurrentMonth(): Boolean {
    return this.cleanMonth() == System.currentTimeMillis().cleanMonth()
}

fun Long.isCurrentYear(): Boolean {
    return this.cleanYear() == System.currentTimeMillis().cleanYear()
}

fun Long.cleanMinute(): Long {
    return TimeUtil.cleanMinute(this)
}

fun Long.clean5Minute(): Long {
    return TimeUtil.clean5Minute(this)
}

fun Long.cleanHalfHour(): Long {
    return TimeUtil.cleanHalfHour(this)
}

fun Long.cleanHour(): Long {
    return TimeUtil.cleanHour(this)
}

fun Long.clean10Minute(): Long {
    return TimeUtil.clean10Minute(this)
}

fun Long.cleanDay(): Long {
    return TimeUtil.cleanDay(this)
}

fun Long.cleanWeek(): Long {
    return TimeUtil.cleanWeek(this)
}

fun Long.cleanWeekStart(): Long {
    return TimeUtil.cleanWeekStart(this)
}

fun Long.cleanWeekEnd(): Long {
    return TimeUtil.cleanWeekEnd(this)
}

fun Long.cleanMonth(): Long {
    return TimeUtil.cleanMonth(this)
}

fun Long.cleanYear(): Long {
    return TimeUtil.cleanYear(this)
}

/**
 * Sub-second milliseconds are truncated; 3,725,999 ms gives "01:02:05".
 */
fun Long.millToTime(): String {
    return (this / 1000).secondToTime()
}

@SuppressLint("SimpleDateFormat")
fun Long.toDataString(
    formatStr: String = "yyyy-MM-dd HH:mm:ss",
    local: Locale = Locale.getDefault(Locale.Category.FORMAT),
): String {
    // A bad pattern returns "" instead of throwing.
    try {
        val format = SimpleDateFormat(formatStr, local)
        return format.format(Date(this))
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Minutes followed by ' and seconds followed by "; 125 gives 02'05". Minutes are not capped at 60.
 */
fun Long.secondTo2Pace(): String {
    var fm: String
    var hh: String
    val ss: Long
    var mm: Long
    val divider = 60
    mm = this / divider
    ss = this % divider//秒
    hh = String.format("%02d", mm)
    fm = String.format("%02d", ss)
    return "$hh'$fm\""
}

/**
 * 125 gives "02 m 05 s".
 */
fun Long.secondTo2MS(): String {
    var fm: String
    var hour: String
    val sec: Long
    var minute: Long
    val divider = 60
    minute = this / divider
    sec = this % divider//秒
    hour = String.format("%02d", minute)
    fm = String.format("%02d", sec)
    return "${hour} m ${fm} s"
}

fun Long.secondToMSDetail(): String {
    var fm: String
    val temp: String
    var hour: String
    val sec: Long
    var minute: Long
    val divider = 60
    minute = this / divider
    sec = this % divider//秒
    hour = String.format("%02d", minute)
    fm = String.format("%02d", sec)
    // Only a zero total gives " 0"; otherwise 125 gives "02:05" and 3725 gives "62:05".
    if (sec == 0.toLong() && minute == 0.toLong()) {
        temp = " 0"
    } else {
        temp = "$hour:$fm"
    }
    return temp
}

fun Long.secondToMS(): String {
    var fm: String
    val temp: String
    var hour: String
    val sec: Long
    var minute: Long
    val divider = 60
    minute = this / divider
    sec = this % divider//秒
    hour = String.format("%02d", minute)
    fm = String.format("%02d", sec)
    // Same split as secondToMSDetail, labelled with minute and second characters; 0 still gives "
    // 0".
    if (sec == 0.toLong() && minute == 0.toLong()) {
        temp = " 0"
    } else {
        temp = "${hour}分  ${fm}秒"
    }
    return temp
}

fun Long.secondToHourMS(): String {
    var fm: String //格式化后
    val temp: String
    var hour: String
    val sec: Long
    var minute: Long
    val unitHour = 60 * 60
    val unitMinute = 60
    // whole hours, then whole minutes of the remaining seconds
    minute = this / unitHour
    // Here minute holds whole hours and seconds holds the minutes left over, so 3725 gives " 01 小时
    // 02 分  05 秒".
    val theHourRemainder = this % unitHour
    val seconds = theHourRemainder / unitMinute
    sec = this % unitMinute//秒
    hour = String.format("%02d", minute)
    val ms = String.format("%02d", seconds)
    fm = String.format("%02d", sec)
    if (minute == 0.toLong() && sec == 0.toLong() && seconds == 0.toLong()) {
        temp = " 0"
    } else {
        temp = " ${hour} 小时  ${ms} 分  ${fm} 秒"
    }
    return temp
}


fun Long.secondToDayHour(): String {
    var ms: String //格式化后
    var hour: Long
    var day: Long
    val unitDay = 60 * 60 * 24L
    val unitHour = 60 * 60L
    val unitMinute = 60L
    day = this / unitDay
    val theDayRemainder = this % unitDay//除了天数剩下的秒
    hour = theDayRemainder / unitHour

    val strDay = String.format("%d", day)
    val strHour = String.format("%d", hour)
    // Minutes are discarded; 90000 gives "1 days 1 hours", and any value under 3600 gives "Less
    // than 1 hour".
    return if (day == 0L && hour == 0L) {
        "Less than 1 hour"
    } else {
        "$strDay days $strHour hours"
    }
}

fun Long.secondToTime(): String {
    var fm: String?
    var dd: String?
    var hour: String?
    val sec: Long
    var minute: Long
    var day: Long
    val unitDay = 60 * 60 * 24
    val unitHour = 60 * 60
    val unitMinute = 60
    // Hours come from the remainder within a day and seconds from the total mod 60; 3725 gives
    // "01:02:05".
    day = this / unitDay
    val theDayRemainder = this % unitDay//除了天数剩下的秒
    minute = theDayRemainder / unitHour
    val theHourRemainder = theDayRemainder % unitHour
    val seconds = theHourRemainder / unitMinute
    sec = this % unitMinute//秒
    dd = String.format("%02d", day)
    hour = String.format("%02d", minute)
    val ms = String.format("%02d", seconds)
    fm = String.format("%02d", sec)

    return if (day > 0) "$dd:$hour:$ms:$fm" else "$hour:$ms:$fm"
}
