/*
 * A popup that inflates a tip layout into the base popup's view and shows an image, two lines of
 * text, a checkbox and a confirm button. Assigning imageResId, checked, tipText1 or tipText2
 * stores the value and pushes it into the matching view at once. The views are looked up in init,
 * so these properties should be assigned only after construction. The close icon dismisses the
 * popup; no listener is set on the confirm button here.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R

class TranslationTipPopup(mActivity: Activity) : BasePopup(mActivity) {
    var closeImage: ImageView
    /**
     * The initial null is stored directly without calling the setter; any later assignment must be
     * non-null, or it fails at the !! after the field is already stored.
     */
    public var imageResId: Int? = null
        set(value) {
            field=value
            tipImage.setImageResource(value!!)
        }
    public var checked: Boolean? = null
        set(value) {
            field=value
            tipCheck.isChecked=value!!
        }

    public var tipText1: String? = null
        set(value) {
            field =value
            tipText1View.setText(value)
        }


    public var tipText2: String? =null
        set(value) {
            field=value
            tipText2View.setText(value)
        }

    var tipText1View: TextView
    var tipText2View: TextView

    var tipCheck: AppCompatCheckBox

    var tipImage: ImageView

    var confirmButton: Button

    init {

        LayoutInflater.from(mActivity).inflate(R.layout.pop_tip_translation, popupView)
        closeImage =popupView.findViewById(R.id.img_close)
        tipText1View =popupView.findViewById(R.id.tv_tip_1)
        tipText2View =popupView.findViewById(R.id.tv_tip_2)
        tipCheck =popupView.findViewById(R.id.tip_check)
        tipImage=popupView.findViewById(R.id.img_tip)
        confirmButton =popupView.findViewById(R.id.bt_tip)
        closeImage.setOnClickListener {
            dismiss()
        }

    }


    override fun showPopup(anchor: View) {
        try {
            // When the activity is finishing, nothing is shown and onShow is not called.
            if (!activity.isFinishing) {
                LogUtils.d("${anchor.height} ${containerView.height}")
                // The popup is centred, then moved up by a quarter of the anchor's height using
                // integer division, so an 800 px anchor shifts it 200 px.
                showAtLocation(anchor, Gravity.CENTER, 0, -anchor.height/4)
                setBackgroundAlpha(activity, 0.6f)
                KeyboardUtils.hideSoftInput(anchor)
                onShow?.invoke()
            }
        } catch (ex: Exception) {
            // Any failure is only logged, so the popup stays hidden and onShow is not
            // invoked.
            ex.printStackTrace()
        }
    }
}
