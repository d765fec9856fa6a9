package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.telnevio.smartv3.R

/**
 * Picks one option of a string array (the intervals a setting offers); confirm hands the chosen
 * index to the listener and closes, cancel only closes.
 */
open class IntervalPopup(activity: Activity, arrayRes: Int) : BasePopup(activity) {
    private val title = TextView(activity)
    private val group = RadioGroup(activity)
    private var confirmListener: ((Int) -> Unit)? = null

    init {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(title)
        activity.resources.getStringArray(arrayRes).forEachIndexed { index, text ->
            group.addView(RadioButton(activity).apply {
                id = index + 1
                this.text = text
            })
        }
        layout.addView(group)
        layout.addView(Button(activity).apply {
            setText(R.string.cancel)
            setOnClickListener { dismiss() }
        })
        layout.addView(Button(activity).apply {
            setText(R.string.confirm)
            setOnClickListener {
                val index = getSelectedIndex()
                dismiss()
                if (index >= 0) confirmListener?.invoke(index)
            }
        })
        contentView.addView(layout)
    }

    fun setTitle(resId: Int) = title.setText(resId)

    fun setConfirmListener(listener: (Int) -> Unit) {
        confirmListener = listener
    }

    fun setSelectedIndex(index: Int) {
        if (index in 0 until group.childCount) group.check(index + 1) else group.clearCheck()
    }

    fun getSelectedIndex(): Int = group.checkedRadioButtonId - 1
}
