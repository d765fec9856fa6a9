/*
 * Image view whose image tint is resolved through ThemeManager from a resource id set in XML, at
 * construction and again on each skin change.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import com.android.mltcode.paycertificationapi.ThemeManager
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatImageView

class TintImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatImageView(context, attrs, defStyleAttr) {
    private var mTintResId = 0

    override fun applySkin() {
        super.applySkin()
        // Without the tint attribute the id stays 0, and the view's own image tint is left
        // untouched.
        if (mTintResId != 0) {
            imageTintList = ThemeManager.getTintList(context, mTintResId)
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SkinTintHelper, defStyleAttr, 0)
        try {
            // Index of the image tint attribute in R.styleable.SkinTintHelper
            if (ta.hasValue(1)) {
                mTintResId = ta.getResourceId(1, 0)
            }
        } finally {
            ta.recycle()
        }
        applySkin()
    }
}
