package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnevio.smartv3.R

/**
 * A date picker above a time picker. The listener gets year, month (1-based), day, hour of the day
 * and minute whenever a wheel of either changes; the date is 0s until it is set or picked.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val datePicker: DatePicker
    private val timePicker: TimePicker
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    private var mListener: ((Int, Int, Int, Int, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_date_time_picker, this, true)
        datePicker = findViewById(R.id.date_picker)
        timePicker = findViewById(R.id.time_picker)
        datePicker.mListener = { y, m, d ->
            year = y
            month = m
            day = d
            notifyChanged()
        }
        timePicker.setMListener { h, min ->
            hour = h
            minute = min
            notifyChanged()
        }
    }

    fun setMListener(listener: ((year: Int, month: Int, day: Int, hour: Int, minute: Int) -> Unit)?) {
        mListener = listener
    }

    fun set24Hourly(is24: Boolean) = timePicker.set24Hourly(is24)

    fun setVisibleCount(count: Int) {
        datePicker.setVisibleCount(count)
        timePicker.setVisibleCount(count)
    }

    fun setDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        this.year = year
        this.month = month
        this.day = day
        this.hour = hour
        this.minute = minute
        datePicker.setDate(year, month, day)
        timePicker.setTime(hour, minute)
    }

    private fun notifyChanged() {
        mListener?.invoke(year, month, day, hour, minute)
    }
}
