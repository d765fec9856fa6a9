/*
 * Shows a time in an inflated clock layout, with a second text view for the AM/PM marker. The
 * constructor inflates the layout, the two text views are found lazily on first use, and setTime
 * formats the hour and minute in 24-hour or 12-hour form, checking the setting on each call.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.android.mltcode.paycertificationapi.CalendarFieldSetter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.telnevio.smartv3.R
import java.util.Calendar

class TimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The lazy lookup defers findViewById until init has inflated clock_view into this frame.
     */
    private val timeText: TextView by lazy { findTimeText(this) }
    private val amPmText: TextView by lazy { findAmPmText(this) }

    fun setTime(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) {
        // This starts from the current instant, and only year through minute are overwritten, so
        // seconds and the time zone come from now.
        val calendar = Calendar.getInstance()
        CalendarFieldSetter.setYear(calendar, year)
        CalendarFieldSetter.setMonth(calendar, month)
        CalendarFieldSetter.setDay(calendar, dayOfMonth)
        CalendarFieldSetter.setHour(calendar, hourOfDay)
        CalendarFieldSetter.setMinute(calendar, minute)
        if (DefaultSettings2.is24HourFormat()) {
            // The hour is zero-padded, so hour 9 and minute 5 show as "09:05", and the marker text
            // is cleared.
            timeText.text = String.format(
                "%02d:%02d",
                CalendarFieldSetter.getHourOfDay(calendar),
                CalendarFieldSetter.getMinute(calendar)
            )
            amPmText.text = ""
        } else {
            // The hour is not padded here, so 9 and 5 give "9:05".
            timeText.text = String.format(
                "%d:%02d",
                CalendarFieldSetter.getHour12(calendar),
                CalendarFieldSetter.getMinute(calendar)
            )
            amPmText.text = context.getString(if (CalendarFieldSetter.isAm(calendar)) R.string.am else R.string.pm)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The state is passed to both children so that their enabled-state styling follows the
        // container.
        super.setEnabled(enabled)
        timeText.isEnabled = enabled
        amPmText.isEnabled = enabled
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.clock_view, this, true)
    }

    companion object {
        private fun findTimeText(view: TimeView): TextView {
            return view.findViewById<TextView>(R.id.tv1)
        }

        private fun findAmPmText(view: TimeView): TextView {
            return view.findViewById<TextView>(R.id.tv2)
        }
    }
}
