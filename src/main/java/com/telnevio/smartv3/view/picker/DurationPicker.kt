package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.WheelView.WheelView

/**
 * An hours wheel and a minutes wheel; [duration] is the total in minutes.
 */
class DurationPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val hourWheel: WheelView
    private val minuteWheel: WheelView

    var mListener: ((Int) -> Unit)? = null

    var visibleCount: Int = 5
        set(value) {
            field = value
            hourWheel.setVisibleCount(value)
            minuteWheel.setVisibleCount(value)
        }

    var duration: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_HOURS * 60 + 59)
            hourWheel.setInitPosition(field / 60)
            minuteWheel.setInitPosition(field % 60)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_duration_pickers, this, true)
        hourWheel = findViewById(R.id.wv1)
        minuteWheel = findViewById(R.id.wv2)
        hourWheel.setItems((0..MAX_HOURS).map { it.toString() })
        minuteWheel.setItems((0..59).map { "%02d".format(it) })
        hourWheel.setListener(OnItemSelectedListener { position ->
            duration = position * 60 + duration % 60
            mListener?.invoke(duration)
        })
        minuteWheel.setListener(OnItemSelectedListener { position ->
            duration = duration / 60 * 60 + position
            mListener?.invoke(duration)
        })
    }

    companion object {
        const val MAX_HOURS = 23
    }
}
