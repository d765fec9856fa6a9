package com.android.mltcode.paycertificationapi

import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Skin support of a custom view: keeps the background resource the view was given (in its layout or
 * later) and sets it again when the skin is applied.
 */
class SkinHelper(private val view: View) {
    private var backgroundRes = 0

    fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        backgroundRes = a.getResourceId(0, 0)
        a.recycle()
    }

    fun setBackgroundRes(resId: Int) {
        backgroundRes = resId
    }

    fun apply() {
        if (backgroundRes != 0) view.background = ContextCompat.getDrawable(view.context, backgroundRes)
    }
}
