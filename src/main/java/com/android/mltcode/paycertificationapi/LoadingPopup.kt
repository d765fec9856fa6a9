/*
 * A loading popup built on BasePopup that the user cannot cancel, showing a title line and a
 * content line. Each line can be set from a string or from a resource id. Each setter stores the
 * value and also shows or hides the matching TextView, so the string and resource properties for
 * one line overwrite each other and the last assignment wins.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class LoadingPopup(activity: Activity) : BasePopup(activity) {
    private val titleView: TextView
    private val contentView: TextView

    /**
     * The property initializers below do not run their setters, so both views keep the layout's
     * own visibility until first assigned.
     */
    init {
        setCancelable(false)
        LayoutInflater.from(context).inflate(com.telnevio.smartv3.R.layout.pop_load, rootView)
        titleView = rootView.findViewById(com.telnevio.smartv3.R.id.tv_title)
        contentView = rootView.findViewById(com.telnevio.smartv3.R.id.tv_content)
    }

    /**
     * An empty title hides the view. contentText hides only on null, so an empty content string
     * still shows an empty view.
     */
    var titleText: String = ""
        set(value) {
            field = value
            if (TextUtils.isEmpty(value)) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = value
            }
        }

    var titleResId: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.setText(value)
            }
        }

    var contentText: String? = null
        set(value) {
            field = value
            if (value == null) {
                contentView.visibility = View.GONE
            } else {
                contentView.visibility = View.VISIBLE
                contentView.text = value
            }
        }
    var contentResId: Int? = null
        set(value) {
            field = value
            if (value == null) {
                contentView.visibility = View.GONE
            } else {
                contentView.visibility = View.VISIBLE
                contentView.setText(value)
            }
        }

    /** Shows the popup over the screen's content. */
    fun show() = showAtContent()
}
