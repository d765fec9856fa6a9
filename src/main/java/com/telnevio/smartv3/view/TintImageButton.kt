/*
 * Image button whose background tint is a theme-resolved colour list, applied at construction and
 * again on every skin change.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import com.android.mltcode.paycertificationapi.ThemeManager
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatImageButton

class TintImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatImageButton(
    context, attrs, defStyleAttr
) {
    private var mBackgroundTintResId = 0
    override fun applySkin() {
        super.applySkin()
        // A zero id means no tint attribute was given, so the inherited background tint is left as
        // it is.
        if (mBackgroundTintResId != 0) {
            backgroundTintList = ThemeManager.getTintList(context, mBackgroundTintResId)
        }
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SkinTintHelper,
            defStyleAttr, 0
        )
        try {
            // Index of the background tint attribute in R.styleable.SkinTintHelper
            if (ta.hasValue(2)) {
                mBackgroundTintResId = ta.getResourceId(2, 0)
            }
        } finally {
            // The typed array is recycled in finally, so it is released even if reading fails.
            ta.recycle()
        }
        applySkin()
    }
}
