package com.telnevio.smartv3.ui.status.base

import com.android.mltcode.paycertificationapi.CalendarPopup
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/**
 * A day page whose day can also be picked on a calendar: the arrows move a day, the calendar sets
 * the day shown; [range] holds the shown day's bounds as the subclass sets them.
 */
abstract class BaseDetailDaysFragment<T> : BaseDetailsFragment<T>() {

    override val mTimePeriod = TimePeriod.DAY

    var range: LongArray = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)

    /** Reads the records of the period [offset] periods away from [calendar] and shows them. */
    fun update(calendar: Calendar, offset: Int, timePeriod: TimePeriod) {
        onDataChange(onTimePeriodChange(calendar, offset, timePeriod))
    }

    /** The calendar opens on the shown day; a picked day becomes the shown one. */
    fun showCalendarPopop() {
        val shown = (mCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, mOffset) }
        CalendarPopup(mActivity).apply {
            setDate(shown)
            setOnDateSelected { date ->
                mCalendar.timeInMillis = date.timeInMillis
                mOffset = 0
                changePeriod(0)
                true
            }
        }.showAtContent()
    }
}
