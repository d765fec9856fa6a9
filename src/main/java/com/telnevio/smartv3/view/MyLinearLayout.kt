/*
 * A skinnable linear layout that can take its padding from a theme attribute. The constructor
 * stores the attribute id given by customPadding, and each applySkin call resolves that id through
 * ThemeManager and sets the same padding on all four sides.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.android.mltcode.paycertificationapi.ThemeManager
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatLinearLayout

class MyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private var paddingAttrId: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SkinTintHelper, defStyleAttr, 0)
        try {
            if (ta.hasValue(R.styleable.SkinTintHelper_customPadding)) { paddingAttrId = ta.getResourceId(R.styleable.SkinTintHelper_customPadding, 0) }
        } finally {
            ta.recycle()
        }
        // paddingAttrId is still 0 in any applySkin call made before this block runs, so this call
        // applies the first padding.
        applySkin()
    }

    override fun applySkin() {
        super.applySkin()
        if (paddingAttrId != 0) {
            val typedValue = TypedValue()
            ThemeManager.getValue(context, paddingAttrId, typedValue, true)
            // The resolved dimension is converted to pixels with the display metrics and then
            // truncated, so 12.75 px becomes 12.
            val padding = typedValue.getDimension(context.resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }
}
