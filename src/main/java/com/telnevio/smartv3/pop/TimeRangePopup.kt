/*
 * Shows a bottom popup with a time range picker and hands the chosen start and end time to a
 * callback. Each change in the picker is copied into four fields, which setRange also fills before
 * the popup is shown. The confirm button passes those fields to mListener and closes the popup
 * only when the callback returns true or no callback is set.
 */
package com.telnevio.smartv3.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.telnevio.smartv3.R
import com.telnevio.smartv3.pop.base.BottomPopup
import com.telnevio.smartv3.util.is24Hourly
import com.telnevio.smartv3.view.picker.TimeRangePicker

class TimeRangePopup(activity: Activity, is24Hourly: Boolean = is24Hourly()) : BottomPopup(activity) {
    private val timeRangePicker: TimeRangePicker
    private var mStartHour = 0
    private var mStartMinute = 0
    private var mEndHour = 0
    private var mEndMinute = 0
    /**
     * Returning false keeps the popup open, for example to reject a range.
     */
    var mListener: ((Int, Int, Int, Int) -> Boolean)? = null

    init {
        val inflater = LayoutInflater.from(mActivity)
        inflater.inflate(R.layout.pop_time_range, mLayout)

        timeRangePicker = mLayout.findViewById(R.id.time_range_picker)
        timeRangePicker.set24Hourly(is24Hourly)
        timeRangePicker.setVisibleCount(3)
        timeRangePicker.setMListener { startHour, startMinute, endHour, endMinute ->
            mStartHour = startHour
            mStartMinute = startMinute
            mEndHour = endHour
            mEndMinute = endMinute
        }

        // Cancel closes the popup without invoking mListener.
        mLayout.findViewById<View>(R.id.action1).setOnClickListener { dismiss() }
        mLayout.findViewById<View>(R.id.action2).setOnClickListener {
            if (mListener == null || mListener?.invoke(mStartHour, mStartMinute, mEndHour, mEndMinute) == true) {
                dismiss()
            }
        }
    }

    fun setRange(
        startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int
    ) {
        // The fields are stored here as well, so confirming without touching the picker reports
        // this range instead of zeros.
        mStartHour = startHour
        mStartMinute = startMinute
        mEndHour = endHour
        mEndMinute = endMinute
        timeRangePicker.setRange(mStartHour, mStartMinute, mEndHour, mEndMinute)
    }

}
