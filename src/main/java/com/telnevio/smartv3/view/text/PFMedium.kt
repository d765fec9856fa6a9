package com.telnevio.smartv3.view.text

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

class PFMedium @JvmOverloads constructor(context: Context,
									   attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: SkinCompatTextView(context, attrs, defStyleAttr) {

	init {
		applyCustomFont(context)
	}

	/**
	 * Called once from init and changes nothing on the view.
	 */
	private fun applyCustomFont(context: Context) {
	}
}
