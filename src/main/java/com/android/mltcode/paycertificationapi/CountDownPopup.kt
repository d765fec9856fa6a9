/*
 * Popup that shows a countdown number and a detail line built from the same text. The layout is
 * inflated into contentView at construction, so both TextViews exist before text is set. show
 * centers the popup over the anchor, dims the activity, hides the keyboard, then calls onShow, and
 * any exception is only printed.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString

class CountDownPopup(mActivity: Activity) : BasePopup(mActivity) {
    var text: String? = null
        set(value) {
            field = value
            numberView.text = value
            detailView.text = "$value${getString(R.string.count_down_detail)}"
        }

    lateinit var numberView: TextView
    lateinit var detailView: TextView

    init {
        LayoutInflater.from(mActivity).inflate(R.layout.pop_count_down, contentView)
        numberView = contentView.findViewById(R.id.tv_num)
        detailView = contentView.findViewById(R.id.tv_detail)
    }

    override fun show(anchor: View) {
        try {
            if (!activity.isFinishing) {
                LogUtils.d("${anchor.height} ${rootView.height}")
                // The offset -anchor.height / 4 raises the popup above center, so a 400-pixel
                // anchor gives -100.
                showAtLocation(anchor, Gravity.CENTER, 0, -anchor.height / 4)
                setBackgroundAlpha(activity, 0.6f)
                KeyboardUtils.hideSoftInput(anchor)

                onShow?.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
