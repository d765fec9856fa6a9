/*
 * A skin-aware edit text that defaults to the editTextStyle theme attribute and takes its typeface
 * from FontTextView.loadTypeface, applied to its own attributes.
 */
package com.telnevio.smartv3.view.text

import android.content.Context
import android.util.AttributeSet
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatEditText

class FontEditText @JvmOverloads constructor(context: Context,
											 var attrs: AttributeSet? = null,
											 defStyleAttr: Int = R.attr.editTextStyle)
	: SkinCompatEditText(context, attrs, defStyleAttr) {
	init {
		typeface = FontTextView.loadTypeface(context, attrs)
	}
}
