package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Four wheels: start hour and minute, end hour and minute. Each scroll reports the whole range to
 * the listener. With a 12-hour clock the hour wheels read 12, 1 ... 11 twice (AM, then PM).
 */
class TimeRangePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val startHour = NumberPicker(context)
    private val startMinute = NumberPicker(context)
    private val endHour = NumberPicker(context)
    private val endMinute = NumberPicker(context)
    private var listener: ((Int, Int, Int, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        listOf(startHour, startMinute, endHour, endMinute).forEach { wheel ->
            wheel.minValue = 0
            wheel.maxValue = if (wheel === startHour || wheel === endHour) 23 else 59
            wheel.setOnValueChangedListener { _, _, _ ->
                listener?.invoke(startHour.value, startMinute.value, endHour.value, endMinute.value)
            }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        set24Hourly(true)
    }

    fun set24Hourly(is24Hourly: Boolean) {
        val labels = if (is24Hourly) null else Array(24) { hour ->
            "${if (hour % 12 == 0) 12 else hour % 12} ${if (hour < 12) "AM" else "PM"}"
        }
        startHour.displayedValues = labels
        endHour.displayedValues = labels
    }

    /** The number of rows each wheel shows; the platform wheel always shows three. */
    fun setVisibleCount(count: Int) {
    }

    fun setMListener(listener: (Int, Int, Int, Int) -> Unit) {
        this.listener = listener
    }

    fun setTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        this.startHour.value = startHour
        this.startMinute.value = startMinute
        this.endHour.value = endHour
        this.endMinute.value = endMinute
    }
}
