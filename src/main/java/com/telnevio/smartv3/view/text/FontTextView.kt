/*
 * A skin-aware text view that sets its typeface from the shared loadTypeface helper, which
 * FontEditText also uses. The helper reads the FontTextView styled attributes and returns null,
 * and that null is assigned as the typeface.
 */
package com.telnevio.smartv3.view.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatTextView

open class FontTextView @JvmOverloads constructor(context: Context,
												  attrs: AttributeSet? = null,defStyleAttr: Int = 0) : SkinCompatTextView(context, attrs, defStyleAttr) {

	companion object {
		fun loadTypeface(context: Context, attrs: AttributeSet?): Typeface? {
			val array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
			array.getInteger(0, 0)
			// The TypedArray must be recycled once read and before returning, so it goes back to
			// the shared pool.
			array.recycle()
			return null
		}
	}

	init {
		typeface = loadTypeface(context, attrs)
	}
}
