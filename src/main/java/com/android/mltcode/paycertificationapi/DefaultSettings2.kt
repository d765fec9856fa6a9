package com.android.mltcode.paycertificationapi

import android.text.format.DateFormat
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.util.TimePeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date formats and time periods of the status and sport screens: the [start, end) of a day, week,
 * month or year around a calendar, the days of a week or month, and duration text.
 */
object DefaultSettings2 {

    /** One day of a period: its start time and its short label. */
    class DayOfPeriod(private val time: Long, private val text: String) {
        fun timeInMillis(): Long = time
        fun label(): String = text
        fun toLabel(): String = text
    }

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    fun createDateFormat(): SimpleDateFormat = SimpleDateFormat(DATE_TIME, Locale.ENGLISH)
    fun createFormat(): SimpleDateFormat = createDateFormat()
    fun dateFormat(): SimpleDateFormat = createDateFormat()
    fun getDateFormat(): SimpleDateFormat = createDateFormat()
    fun dateTimeFormat(): SimpleDateFormat = createDateFormat()

    /** Date and time as a list row shows them, in the phone's language. */
    fun displayDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    @get:JvmName("dateFormatValue")
    val dateFormat: SimpleDateFormat
        get() = createDateFormat()

    fun getTimeFormat(): SimpleDateFormat = SimpleDateFormat(if (is24Hour()) "HH:mm" else "hh:mm a", Locale.getDefault())
    fun getChartLabelFormat(): SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    fun getFileDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    fun getFileNameFormat(): SimpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH)

    fun is24Hour(): Boolean = DateFormat.is24HourFormat(Utils.getApp())
    fun is24HourFormat(): Boolean = is24Hour()

    /** Minutes of one day, the width of the day charts. */
    fun getRangeMinutes(): Int = 24 * 60
    fun getTotalMinutes(): Int = getRangeMinutes()

    /** A duration in milliseconds as H:mm:ss (or mm:ss under an hour). */
    fun formatDuration(millis: Int): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ENGLISH, "%02d:%02d", m, s)
    }

    /**
     * The [start, end) of the period of [period] that holds [calendar], moved by [offset] periods
     * (-1 the one before). ALL runs from 0 to now.
     */
    @JvmOverloads
    fun getTimeRange(calendar: Calendar = Calendar.getInstance(), period: TimePeriod, offset: Int = 0): LongArray {
        if (period == TimePeriod.ALL) return longArrayOf(0, System.currentTimeMillis())
        val start = calendar.clone() as Calendar
        val field = when (period) {
            TimePeriod.HALF_HOUR, TimePeriod.HOUR -> Calendar.HOUR_OF_DAY
            TimePeriod.DAY -> Calendar.DAY_OF_MONTH
            TimePeriod.WEEK -> Calendar.WEEK_OF_YEAR
            TimePeriod.MONTH -> Calendar.MONTH
            else -> Calendar.YEAR
        }
        start.add(field, offset)
        start.set(Calendar.MILLISECOND, 0)
        start.set(Calendar.SECOND, 0)
        if (period == TimePeriod.HALF_HOUR) {
            start.set(Calendar.MINUTE, start.get(Calendar.MINUTE) / 30 * 30)
            return longArrayOf(start.timeInMillis, start.timeInMillis + 30 * 60_000L)
        }
        start.set(Calendar.MINUTE, 0)
        if (period != TimePeriod.HOUR) start.set(Calendar.HOUR_OF_DAY, 0)
        when (period) {
            TimePeriod.WEEK -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
            TimePeriod.MONTH -> start.set(Calendar.DAY_OF_MONTH, 1)
            TimePeriod.YEAR -> start.set(Calendar.DAY_OF_YEAR, 1)
            else -> {}
        }
        val end = start.clone() as Calendar
        end.add(if (period == TimePeriod.WEEK) Calendar.DAY_OF_MONTH else field, if (period == TimePeriod.WEEK) 7 else 1)
        return longArrayOf(start.timeInMillis, end.timeInMillis)
    }

    fun period2Timestamp(calendar: Calendar, period: TimePeriod, offset: Int): LongArray = getTimeRange(calendar, period, offset)
    fun periodRange(calendar: Calendar, period: TimePeriod, offset: Int): LongArray = getTimeRange(calendar, period, offset)

    /** The seven days of the week that starts at [start], labelled by their short weekday name. */
    fun getWeekDays(start: Long): List<DayOfPeriod> {
        val day = Calendar.getInstance().apply { timeInMillis = getTimeRange(this, TimePeriod.WEEK)[0] }
        if (start > 0) day.timeInMillis = getTimeRange(Calendar.getInstance().apply { timeInMillis = start }, TimePeriod.WEEK)[0]
        val format = SimpleDateFormat("EEE", Locale.getDefault())
        return (0 until 7).map {
            DayOfPeriod(day.timeInMillis, format.format(day.time)).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }

    fun getWeekDay(start: Long): List<DayOfPeriod> = getWeekDays(start)
    fun getWeekStart(start: Long): List<DayOfPeriod> = getWeekDays(start)
    fun weekDaysOf(start: Long): List<DayOfPeriod> = getWeekDays(start)

    /** The number of days of the month that holds [time]. */
    fun getMonthDays(time: Long): Int =
        Calendar.getInstance().apply { timeInMillis = time }.getActualMaximum(Calendar.DAY_OF_MONTH)


    /** Month (1-12) and day of month of [time]. */
    fun monthDayParts(time: Long): IntArray {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        return intArrayOf(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /** The title of a period: the day, the first and last day of a week, the month or the year. */
    fun getPeriodTitle(calendar: Calendar, offset: Int, period: TimePeriod): String {
        val range = getTimeRange(calendar, period, offset)
        val day = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return when (period) {
            TimePeriod.WEEK -> day.format(range[0]) + "-" + day.format(range[1] - 1)
            TimePeriod.MONTH -> SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(range[0])
            TimePeriod.YEAR -> SimpleDateFormat("yyyy", Locale.getDefault()).format(range[0])
            else -> day.format(range[0])
        }
    }

    fun formatPeriod(calendar: Calendar, offset: Int, period: TimePeriod): String = getPeriodTitle(calendar, offset, period)
}
