/*
 * Shows a popup whose two-value picker stores each change in selectedFirst and selectedSecond. The
 * confirm action passes that pair to an optional validator before closing, and cancel always
 * closes. setSelection fills both the fields and the picker. If the picker never reports a change
 * and setSelection is never called, confirm sees 0 and 0.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.picker.CalibrationPicker

class DateCalibrationDialog(activity: Activity) : BasePopup(activity) {
    private val titleView: TextView
    private val datePicker: CalibrationPicker
    private var selectedFirst: Int = 0
    private var selectedSecond: Int = 0
    var confirmValidator: ((first: Int, second: Int) -> Boolean)? = null
    /**
     * Setting this property also applies the resource to the title view, so the visible title
     * changes at once.
     */
    var titleResId: Int = 0
        set(value) {
            field = value
            titleView.setText(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_date_calibration, contentView)
        with(contentView) {
            titleView = findViewById(R.id.tv_title)
            datePicker = findViewById<CalibrationPicker>(R.id.date_picker).apply {
                setVisibleCount(3)
                mListener = { first, second -> onPickerChanged(first, second) }
            }
            findViewById<View>(R.id.action1).setOnClickListener { onCancelClick(it) }
            findViewById<View>(R.id.action2).setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onPickerChanged(first: Int, second: Int) {
        selectedFirst = first
        selectedSecond = second
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Stays open only when a validator is set and rejects the selection
        if (confirmValidator?.invoke(selectedFirst, selectedSecond) != false) {
            dismiss()
        }
    }

    /**
     * Keeps the stored pair matched to what the picker shows, so confirming before any scroll
     * still validates the displayed values.
     */
    fun setSelection(first: Int, second: Int) {
        selectedFirst = first
        selectedSecond = second
        datePicker.setValues(first, second)
    }
}
