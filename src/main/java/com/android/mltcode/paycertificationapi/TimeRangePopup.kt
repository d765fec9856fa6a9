/*
 * Shows a popup with a time-range picker and reports the chosen start and end times on confirm.
 * The picker's listener copies each change into four fields, and setRange seeds both the fields
 * and the picker. The confirm button passes the fields to confirmListener, and the popup closes
 * unless that listener returns false. The cancel button closes it without calling the listener.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.picker.TimeRangePicker

class TimeRangePopup(
    activity: Activity,
    is24Hour: Boolean = DefaultSettings2.is24Hour()
) : BasePopup(activity) {
    /**
     * Returning false keeps the popup open; when this is null, confirm always closes the popup.
     */
    private var confirmListener: ((Int, Int, Int, Int) -> Boolean)? = null

    fun setConfirmListener(listener: (Int, Int, Int, Int) -> Boolean) {
        confirmListener = listener
    }

    /**
     * The last range from setRange or the picker, all zero (00:00 to 00:00) until either of them
     * runs.
     */
    private var startHour = 0
    private var startMinute = 0
    private var endHour = 0
    private var endMinute = 0
    private val picker: TimeRangePicker

    init {
        LayoutInflater.from(activity).inflate(R.layout.pop_time_range, contentView)
        picker = contentView.findViewById<TimeRangePicker>(R.id.time_range_picker).apply {
            set24Hourly(is24Hour)
            setVisibleCount(3)
            setMListener { startHour, startMinute, endHour, endMinute ->
                this@TimeRangePopup.startHour = startHour
                this@TimeRangePopup.startMinute = startMinute
                this@TimeRangePopup.endHour = endHour
                this@TimeRangePopup.endMinute = endMinute
            }
        }
        contentView.findViewById<View>(R.id.action1).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.action2).setOnClickListener {
            confirmListener?.let {
                if (!it(startHour, startMinute, endHour, endMinute)) {
                    return@setOnClickListener
                }
            }
            dismiss()
        }
    }

    fun setRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute
        // The fields are assigned here as well as in the picker, so confirming without touching
        // the picker reports this range.
        picker.setTimeRange(startHour, startMinute, endHour, endMinute)
    }
}
