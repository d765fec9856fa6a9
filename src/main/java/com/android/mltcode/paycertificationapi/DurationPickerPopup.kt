/*
 * A popup that inflates a duration picker into the base popup's content view and keeps the
 * picker's latest value. Confirm closes the popup only if the optional validator accepts that
 * value. Cancel always closes it. Calling setDuration fills in both the kept value and the picker,
 * so confirming without moving the picker checks that value.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.picker.DurationPicker

class DurationPickerPopup(activity: Activity) : BasePopup(activity) {

    private val picker: DurationPicker
    private val titleText: TextView

    /**
     * Starts at 0 and is changed only by the picker listener and setDuration.
     */
    private var selectedValue = 0
    var validator: ((Int) -> Boolean)? = null

    var titleResId: Int = 0
        set(value) {
            field = value
            titleText.setText(value)
        }

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_duration_picker, contentView)
        titleText = contentView.findViewById(R.id.tv_title)
        picker = contentView.findViewById(R.id.duration_picker)
        picker.visibleCount = 3
        picker.mListener = ::onPickerChanged
        contentView.findViewById<View>(R.id.action1).setOnClickListener(::onCancelClicked)
        contentView.findViewById<View>(R.id.action2).setOnClickListener(::onConfirmClicked)
    }

    private fun onPickerChanged(value: Int) {
        selectedValue = value
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // If the validator returns false, the popup stays open. With no validator, confirm just
        // closes it.
        validator?.let { validate ->
            if (!validate(selectedValue)) return
        }
        dismiss()
    }

    fun setDuration(value: Int) {
        selectedValue = value
        picker.duration = value
    }
}
