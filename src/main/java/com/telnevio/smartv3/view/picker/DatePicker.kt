/*
 * Lets the user pick a year, month and day on three wheels, with month and day kept 1-based. The
 * init block uses the configured date format to choose which layout slot shows each field, then
 * setupWheels fills the year and month items. setDate and each wheel listener write the shared
 * year, month and day fields. The year and month paths call updateWheels to rebuild the month and
 * day items before the ValueListener base reports the three values to mListener.
 */
package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.CalendarFieldSetter
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.getDayOfMonth
import com.android.mltcode.paycertificationapi.getDaysInMonth
import com.android.mltcode.paycertificationapi.getMonth
import com.android.mltcode.paycertificationapi.getMonthIndex
import com.android.mltcode.paycertificationapi.getYear
import com.android.mltcode.paycertificationapi.setDayOfMonth
import com.android.mltcode.paycertificationapi.setMonth
import com.android.mltcode.paycertificationapi.setYear
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.DateTimeFormat
import com.telnevio.smartv3.view.WheelView.WheelView
import java.util.Calendar
import kotlin.math.min

@Suppress("unused", "grammar", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val monthWheel: WheelView
    private val dayWheel: WheelView
    private val yearWheel: WheelView

    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * Year position p stands for minYear + p, so the year wheel holds maxYear - minYear + 1 items.
     */
    private var maxYear: Int = Calendar.getInstance().getYear() - CalendarFieldSetter.getDefaultCameraMode()
    private var minYear: Int = Calendar.getInstance().getYear() - 100

    /**
     * Upper limit that updateWheels applies only when its year equals the selected year; while it
     * is null, no clamping happens.
     */
    private var maxCalendar: Calendar? = null
    var mListener: ((Int, Int, Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_three_pickser2, this, true)
        // The wheel order follows the configured date format.
        if (!ThemeManager.ignoreDateFormat && CalendarFieldSetter.isHelpEnabled() && CalendarFieldSetter.getDateFormat() == DateTimeFormat.ddMMyyyy) {
            yearWheel = findViewById(R.id.wv3)
            dayWheel = findViewById(R.id.wv1)
            monthWheel = findViewById(R.id.wv2)
        } else if (!ThemeManager.ignoreDateFormat && CalendarFieldSetter.isHelpEnabled() && CalendarFieldSetter.getDateFormat() == DateTimeFormat.yyyyMMdd) {
            yearWheel = findViewById(R.id.wv1)
            monthWheel = findViewById(R.id.wv2)
            dayWheel = findViewById(R.id.wv3)
        } else {
            // The default order puts month in wv1, day in wv2 and year in wv3.
            yearWheel = findViewById(R.id.wv3)
            monthWheel = findViewById(R.id.wv1)
            dayWheel = findViewById(R.id.wv2)
        }
        setupWheels()
    }

    /**
     * The fields are read back from the calendar once it is set. Year and month are then
     * positioned (month 3 gives position 2), and updateWheels fills the day wheel and applies any
     * limit.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.setYear(year)
        cal.setMonth(month)
        cal.setDayOfMonth(day)
        this.year = cal.getYear()
        this.month = cal.getMonth()
        this.day = cal.getDayOfMonth()
        yearWheel.setInitPosition(this.year - minYear)
        monthWheel.setInitPosition(this.month - 1)
        updateWheels()
    }

    fun setMaxDate(date: Long) {
    }

    /**
     * The maxYear argument comes first. The selected year field is left as it is. If minYear
     * exceeds maxYear, the item list is empty.
     */
    fun setYearRange(maxYear: Int, minYear: Int) {
        this.maxYear = maxYear
        this.minYear = minYear
        yearWheel.setItems((0..(maxYear - minYear)).map { (minYear + it).toString() })
    }

    fun setVisibleCount(count: Int) {
        monthWheel.setVisibleCount(count)
        dayWheel.setVisibleCount(count)
        yearWheel.setVisibleCount(count)
    }

    private fun setupWheels() {
        yearWheel.reset()
        yearWheel.setItems((0..(maxYear - minYear)).map { (minYear + it).toString() })
        yearWheel.setListener(YearListener())

        monthWheel.setItems((1..12).map { it.toString() })
        monthWheel.setListener(MonthListener())

        // The day wheel gets no items here; updateWheels fills it for the first time.
        dayWheel.setListener(DayWheelListener())
    }

    // Rebuilds the day and month wheels for the selected year and month, clamping to maxCalendar if set.
    private fun updateWheels() {
        val cal = Calendar.getInstance().apply {
            setYear(year)
            setMonth(month)
            // Day 1 keeps the stored day out of the month-length lookup. For example, if
            // getDaysInMonth returns 30 and day was 31, day becomes 30 and the day wheel starts at
            // position 29.
            setDayOfMonth(1)
        }
        val days = cal.getDaysInMonth()
        if (day > days) day = days

        dayWheel.setInitPosition(day - 1)
        dayWheel.setItems((1..days).map { it.toString() })

        monthWheel.setInitPosition(month - 1)
        monthWheel.setItems((1..12).map { it.toString() })

        // The getMonthIndex() + 1 value is compared with the 1-based month. With index 5 the month
        // items become 1..6 and month 9 drops to 6. In that final month, day items are cut to the
        // limit's day of month in the same way.
        maxCalendar?.let {
            if (it.getYear() == year) {
                month = min(month, it.getMonthIndex() + 1)
                monthWheel.setInitPosition(month - 1)
                monthWheel.setItems((1..it.getMonthIndex() + 1).map { m -> m.toString() })
                if (month == it.getMonthIndex() + 1) {
                    day = min(day, it.getDayOfMonth())
                    dayWheel.setInitPosition(day - 1)
                    dayWheel.setItems((1..it.getDayOfMonth()).map { d -> d.toString() })
                }
            }
        }
    }

    // Reports the current date after a wheel has updated its own value.
    open inner class ValueListener : OnItemSelectedListener {
        @CallSuper
        override fun onItemSelected(position: Int) {
            mListener?.invoke(year, month, day)
        }
    }

    inner class YearListener : ValueListener() {
        override fun onItemSelected(position: Int) {
            year = minYear + position
            // updateWheels runs before super so that mListener receives the month and day after
            // any clamping for the new year.
            updateWheels()
            super.onItemSelected(position)
        }
    }

    inner class MonthListener : ValueListener() {
        override fun onItemSelected(position: Int) {
            month = position + 1
            updateWheels()
            super.onItemSelected(position)
        }
    }

    inner class DayWheelListener : ValueListener() {
        override fun onItemSelected(position: Int) {
            // No rebuild is needed here, because the day changes neither the month length nor the
            // maxCalendar check.
            day = position + 1
            super.onItemSelected(position)
        }
    }
}
