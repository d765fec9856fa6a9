package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The date wheels above the time wheels. The listener gets year, month (1-based), day, hour of the
 * day and minute; year, month and day are 0 when only the time changed.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val datePicker = DatePicker(context)
    private val timePicker = TimePicker(context)
    private var mListener: ((Int, Int, Int, Int, Int) -> Unit)? = null
    private var hour = 0
    private var minute = 0

    init {
        orientation = VERTICAL
        addView(datePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(timePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        datePicker.mListener = { year, month, day -> mListener?.invoke(year, month, day, hour, minute) }
        timePicker.setMListener { hour, minute ->
            this.hour = hour
            this.minute = minute
            mListener?.invoke(0, 0, 0, hour, minute)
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
        this.hour = hour
        this.minute = minute
        datePicker.setDate(year, month, day)
        timePicker.setTime(hour, minute)
    }
}
