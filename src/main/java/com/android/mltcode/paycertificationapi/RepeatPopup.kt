package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.telnevio.smartv3.R

/**
 * Picks any of the options of a string array (the weekdays a reminder repeats on); confirm hands
 * the chosen indices, in list order, to the listener and closes.
 */
class RepeatPopup(activity: Activity, arrayRes: Int) : BasePopup(activity) {
    private val title = TextView(activity)
    private val boxes: List<CheckBox>
    private var confirmListener: ((List<Int>) -> Unit)? = null

    init {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(title)
        boxes = activity.resources.getStringArray(arrayRes).map { text ->
            CheckBox(activity).apply { this.text = text }.also { layout.addView(it) }
        }
        layout.addView(Button(activity).apply {
            setText(R.string.cancel)
            setOnClickListener { dismiss() }
        })
        layout.addView(Button(activity).apply {
            setText(R.string.confirm)
            setOnClickListener {
                val indices = boxes.indices.filter { boxes[it].isChecked }
                dismiss()
                confirmListener?.invoke(indices)
            }
        })
        contentView.addView(layout)
    }

    fun setTitle(resId: Int) = title.setText(resId)

    fun setConfirmListener(listener: (List<Int>) -> Unit) {
        confirmListener = listener
    }

    fun setSelectedIndices(indices: List<Int>) {
        boxes.forEachIndexed { index, box -> box.isChecked = index in indices }
    }
}
