/*
 * Lets the user choose two integers on two wheels inflated from one layout, where a wheel position
 * p stands for the value minValue + p. Each wheel has its own listener, which stores that wheel's
 * new value and then reports both current values to mListener.
 */
package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.WheelView.WheelView

class CalibrationPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val firstWheel: WheelView
    private val secondWheel: WheelView

    /**
     * These start at 0 until setValues or a wheel selection assigns them, so mListener can report
     * 0 for a wheel the user has not touched yet.
     */
    private var firstValue: Int = 0
    private var secondValue: Int = 0

    private val minValue: Int = 65
    /**
     * Receives (first, second) after a selection on either wheel; while it is null, selections are
     * only stored.
     */
    var mListener: ((Int, Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_two_calibration, this, true)
        firstWheel = findViewById(R.id.wv1)
        secondWheel = findViewById(R.id.wv2)
        initWheels()
    }

    // Both wheels offer 130 values starting at minValue.
    private fun initWheels() {
        firstWheel.setItems((0..129).map { (minValue + it).toString() })
        firstWheel.setListener(FirstWheelListener())
        secondWheel.setItems((0..129).map { (minValue + it).toString() })
        secondWheel.setListener(SecondWheelListener())
    }

    /**
     * Values become positions by subtracting minValue, so setValues(70, 80) requests positions 5
     * and 15.
     */
    fun setValues(first: Int, second: Int) {
        firstValue = first
        secondValue = second
        firstWheel.setInitPosition(first - minValue)
        secondWheel.setInitPosition(second - minValue)
    }

    fun setVisibleCount(count: Int) {
        secondWheel.setVisibleCount(count)
        firstWheel.setVisibleCount(count)
    }

    // Reports the current pair of values after a wheel has updated its own value.
    open inner class ValueListener : OnItemSelectedListener {
        @CallSuper
        override fun onItemSelected(position: Int) {
            mListener?.invoke(firstValue, secondValue)
        }
    }

    inner class FirstWheelListener : ValueListener() {
        /**
         * The value is stored before super runs so that mListener sees the new value; for example,
         * position 10 yields 75.
         */
        override fun onItemSelected(position: Int) {
            firstValue = minValue + position
            super.onItemSelected(position)
        }
    }

    inner class SecondWheelListener : ValueListener() {
        override fun onItemSelected(position: Int) {
            secondValue = minValue + position
            super.onItemSelected(position)
        }
    }
}
