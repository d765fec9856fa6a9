/*
 * A bottom popup for picking a date and time. The layout is chosen from the shared date format,
 * and each change in the picker is copied into the year to minute fields. Confirm passes those
 * fields to onConfirmListener, whose result decides whether the popup closes. setDateTime seeds
 * both the fields and the picker, so call it before showing to get a starting value that is not
 * zero.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.DateTimeFormat
import com.telnevio.smartv3.view.picker.DateTimePicker

class DateTimePickerPopup(activity: Activity, use24Hourly: Boolean = DefaultSettings2.is24HourFormat()) :
    BasePopup(activity) {
    val titleView: TextView

    /**
     * The setter pushes the text into titleView; the default 0 is never applied unless the
     * property is assigned.
     */
    @StringRes
    var titleResId: Int = 0
        set(value) {
            field = value
            titleView.setText(value)
        }

    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0

    val dateTimePicker: DateTimePicker

    var onConfirmListener: ((Int/*year*/, Int/*month*/, Int/*day*/, Int/*hour*/, Int/*minute*/) -> Boolean)? = null

    init {
        // Both layouts must contain tv_title, date_time_picker, action1 and action2, because the
        // lookups below assume them.
        if (PopupController.dateFormat == DateTimeFormat.ddMMyyyy) {
            LayoutInflater.from(activity).inflate(R.layout.pop_date_time_picker_1, contentContainer)
        } else {
            LayoutInflater.from(activity).inflate(R.layout.pop_date_time_picker, contentContainer)
        }

        titleView = contentContainer.findViewById(R.id.tv_title)

        dateTimePicker = contentContainer.findViewById(R.id.date_time_picker)
        dateTimePicker.set24Hourly(use24Hourly)
        dateTimePicker.setVisibleCount(3)
        dateTimePicker.setMListener { year, month, day, hour, minute ->
            this.year = if (year == 0) this.year else year
            this.month = if (month == 0) this.month else month
            this.day = if (day == 0) this.day else day
            this.hour = hour
            this.minute = minute
        }

        contentContainer.findViewById<View>(R.id.action1).setOnClickListener { onCancelClick(this, it) }
        contentContainer.findViewById<View>(R.id.action2).setOnClickListener { onConfirmClick(this, it) }
    }

    fun setDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        this.year = year
        this.month = month
        this.day = day
        this.hour = hour
        this.minute = minute
        dateTimePicker.setDateTime(year, month, day, hour, minute)
    }

    companion object {
        fun onCancelClick(popup: DateTimePickerPopup, view: View) {
            popup.dismiss()
        }

        // Dismisses unless a listener is set and rejects the selection
        fun onConfirmClick(popup: DateTimePickerPopup, view: View) {
            val ev = popup.onConfirmListener
            // A listener that returns false keeps the popup open, for example to reject a date
            // that is out of range.
            if (ev == null || ev.invoke(popup.year, popup.month, popup.day, popup.hour, popup.minute)) {
                popup.dismiss()
            }
        }
    }
}
