/*
 * Shows a time picker in a popup and reports the chosen time on confirm. The picker's change
 * listener copies every selection into the public hour and minute fields. The confirm button
 * passes those fields to confirmListener and stays open if it returns false. setTime seeds both
 * the fields and the picker.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.picker.TimePicker

class TimePickerPopup(
    activity: Activity,
    is24Hour: Boolean = DefaultSettings2.is24HourFormat()
) : BasePopup(activity) {

    private val timePicker: TimePicker

    private val tv: TextView

    /**
     * Setting this loads the string resource into the title view.
     */
    var titleResId: Int = 0
        set(value) {
            field = value
            tv.setText(value)
        }

    /**
     * hour and minute are declared below this block, so their initializers run afterwards and
     * reset both to 0.
     */
    init {
        LayoutInflater.from(activity).inflate(R.layout.pop_time_picker, contentView)
        tv = contentView.findViewById(R.id.tv_title)
        timePicker = contentView.findViewById(R.id.time_picker)
        timePicker.set24Hourly(is24Hour)
        timePicker.setVisibleCount(3)
        timePicker.setMListener { hour, minute ->
            this.hour = hour
            this.minute = minute
        }
        contentView.findViewById<View>(R.id.action1).setOnClickListener {
            dismiss()
        }
        // Dismisses unless the listener rejects the chosen time.
        contentView.findViewById<View>(R.id.action2).setOnClickListener {
            if (confirmListener != null) {
                // If neither the picker nor setTime changed them, this receives 0 and 0.
                val result = confirmListener!!.invoke(hour, minute)
                if (!result) {
                    return@setOnClickListener
                }
            }
            dismiss()
        }
    }

    @JvmField
    var hour: Int = 0

    @JvmField
    var minute: Int = 0

    var confirmListener: ((Int, Int) -> Boolean)? = null

    fun setTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
        // The fields are set directly too, so confirming reports this time even without a picker
        // callback.
        timePicker.setTime(hour, minute)
    }
}
