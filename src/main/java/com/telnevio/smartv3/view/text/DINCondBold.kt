/*
 * A skin-aware text view whose constructor calls applyCustomFont, an open hook that does nothing
 * here so subclasses can set a typeface.
 */
package com.telnevio.smartv3.view.text

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

open class DINCondBold @JvmOverloads constructor(context: Context,
												 attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: SkinCompatTextView(context, attrs, defStyleAttr) {

	init {
		applyCustomFont(context)
	}

	open fun applyCustomFont(context: Context?) {
	}
}
