/*
 * Shows a popup with a title, a weight picker and two action buttons. The first button just
 * dismisses. The second hands the current weight to the confirm listener and dismisses unless the
 * listener returns false.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.picker.WeightPicker

class WeightPickerPopup(activity: Activity) : BasePopup(activity) {

    @StringRes
    private var mTitleRes: Int = 0
    private var mTvTitle: TextView
    private var mWeightPicker: WeightPicker
    /**
     * Weight passed to the confirm listener; setWeight updates it together with the picker.
     */
    private var weight: Float = 0f
    private var mListener: ((Float) -> Boolean)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_weight_picker, contentView)

        mTvTitle = contentView.findViewById(R.id.tv_title)

        mWeightPicker = contentView.findViewById<WeightPicker>(R.id.weight_picker)
            .apply {
                setVisibleCount(3)
                mListener = {
                    weight = it
                }
            }

        contentView.findViewById<View>(R.id.action1).setOnClickListener { dismiss() }

        contentView.findViewById<View>(R.id.action2).setOnClickListener {
            // A null listener gives null != false, so the popup dismisses; only an explicit false
            // keeps it open.
            if (mListener?.invoke(weight) != false) {
                dismiss()
            }
        }
    }

    fun getTitleRes(): Int {
        return mTitleRes
    }


    fun setTitleRes(@StringRes titleRes: Int) {
        mTitleRes = titleRes
        mTvTitle.setText(titleRes)
    }

    fun setWeight(weight: Float) {
        this.weight = weight
        mWeightPicker.setWeight(weight)
    }

    /**
     * Passed straight to the picker; the stored weight is left unchanged.
     */
    fun setUnit(unit: Int) {
        mWeightPicker.setUnit(unit)
    }

    fun getConfirmListener(): ((Float) -> Boolean)? {
        return mListener
    }

    fun setConfirmListener(listener: ((Float) -> Boolean)?) {
        this.mListener = listener
    }
}
