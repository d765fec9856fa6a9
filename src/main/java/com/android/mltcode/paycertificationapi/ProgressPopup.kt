/*
 * Shows a non-cancelable popup, inflated from a layout, with a title line and a progress bar. Each
 * setter stores its value and updates the matching view at once.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.telnevio.smartv3.R

open class ProgressPopup(
    activity: Activity, @LayoutRes layoutId: Int = R.layout.pop_progress
) : BasePopup(activity) {

    @StringRes
    private var mTitleRes: Int = 0
    private var mProgress: Int = 0
    /**
     * Message and title write to the same text view, so whichever setter ran last is what is
     * shown.
     */
    private var mMessage: String = ""
    private var mTvTitle: TextView
    private var mProgressBar: ProgressBar

    init {
        setCancelable(false)
        // Inflates into contentView, so the layout must contain the tv_title and progress_bar ids
        // for the non-null lookups below to succeed.
        LayoutInflater.from(context).inflate(layoutId, contentView)

        mTvTitle = contentView.findViewById(R.id.tv_title)
        mProgressBar = contentView.findViewById(com.facebook.R.id.progress_bar)
    }

    fun getProgress(): Int {
        return mProgress
    }

    fun getTitleRes(): Int {
        return mTitleRes
    }

    fun getMessage(): String {
        return mMessage
    }

    fun setMessage(value: String) {
        mMessage = value
        mTvTitle.text = value
    }

    fun setTitleRes(@StringRes value: Int) {
        mTitleRes = value
        mTvTitle.setText(value)
    }

    fun setProgress(value: Int) {
        mProgress = value
        mProgressBar.progress = value
    }
}
