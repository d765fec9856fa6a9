package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.WheelView.WheelView

/**
 * Hour and minute wheels, plus an AM/PM wheel in 12-hour mode. The listener always gets the hour
 * of the day (0..23) and the minute.
 */
class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val hourWheel: WheelView
    private val minuteWheel: WheelView
    private val amPmWheel: WheelView
    private var is24Hour = true
    private var hour = 0
    private var minute = 0
    private var mListener: ((Int, Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_three_pickers, this, true)
        hourWheel = findViewById(R.id.wv1)
        minuteWheel = findViewById(R.id.wv2)
        amPmWheel = findViewById(R.id.wv3)
        minuteWheel.setItems((0..59).map { "%02d".format(it) })
        amPmWheel.setItems(listOf(context.getString(R.string.am), context.getString(R.string.pm)))
        hourWheel.setListener(OnItemSelectedListener { position ->
            hour = if (is24Hour) position else position % 12 + (if (hour >= 12) 12 else 0)
            notifyChanged()
        })
        minuteWheel.setListener(OnItemSelectedListener { position ->
            minute = position
            notifyChanged()
        })
        amPmWheel.setListener(OnItemSelectedListener { position ->
            hour = hour % 12 + position * 12
            notifyChanged()
        })
        set24Hourly(true)
    }

    fun setMListener(listener: ((hour: Int, minute: Int) -> Unit)?) {
        mListener = listener
    }

    fun set24Hourly(is24: Boolean) {
        is24Hour = is24
        // In 12-hour mode position 0 is 12 o'clock, so position = hour % 12 in both halves.
        hourWheel.setItems(if (is24) (0..23).map { "%02d".format(it) } else listOf("12") + (1..11).map { "%02d".format(it) })
        amPmWheel.visibility = if (is24) GONE else VISIBLE
        setTime(hour, minute)
    }

    fun setTime(hour: Int, minute: Int) {
        this.hour = hour.coerceIn(0, 23)
        this.minute = minute.coerceIn(0, 59)
        hourWheel.setInitPosition(if (is24Hour) this.hour else this.hour % 12)
        minuteWheel.setInitPosition(this.minute)
        amPmWheel.setInitPosition(this.hour / 12)
    }

    fun setVisibleCount(count: Int) {
        hourWheel.setVisibleCount(count)
        minuteWheel.setVisibleCount(count)
        amPmWheel.setVisibleCount(count)
    }

    private fun notifyChanged() {
        mListener?.invoke(hour, minute)
    }
}
