package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.telnevio.smartv3.R

/**
 * The tip shown before an ECG measurement: how to hold the watch, a "don't show again" box, a
 * close button and the button that starts the measurement.
 */
class MeasureTipPopup(activity: Activity) : BasePopup(activity) {

    private val noTipCheck: ImageView
    private var noMoreTip = false
    private var onConfirm: (() -> Unit)? = null

    init {
        LayoutInflater.from(activity).inflate(R.layout.pop_ele_measure_tip, rootView)
        noTipCheck = rootView.findViewById(R.id.ele_no_tip_check)
        rootView.findViewById<View>(R.id.ele_no_tip_panel).setOnClickListener { toggleNoMoreTip() }
        noTipCheck.setOnClickListener { toggleNoMoreTip() }
        rootView.findViewById<View>(R.id.ele_tip_close).setOnClickListener { dismiss() }
        rootView.findViewById<View>(R.id.ele_tip_confirm).setOnClickListener { onConfirm?.invoke() }
        showNoMoreTip()
    }

    fun isNoMoreTipChecked(): Boolean = noMoreTip

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun showPopup() = showAtContent()

    private fun toggleNoMoreTip() {
        noMoreTip = !noMoreTip
        showNoMoreTip()
    }

    private fun showNoMoreTip() {
        noTipCheck.setImageResource(
            if (noMoreTip) R.drawable.ic_ecg_record_checkbox_checked else R.drawable.ic_ecg_record_checkbox_normal
        )
    }
}
