/*
 * A DINCondBold subclass whose override loads MEIHEI.ttf through FontLoader. Because the parent's
 * init calls the hook, the font is set during construction, and nothing is set when the context is
 * null.
 */
package com.telnevio.smartv3.view.text

import android.content.Context
import android.util.AttributeSet
import com.android.mltcode.paycertificationapi.FontLoader

class MHFont @JvmOverloads constructor(context: Context,
									   attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: DINCondBold(context, attrs, defStyleAttr) {

	override fun applyCustomFont(context: Context?) {
		if (context != null) {
			typeface = FontLoader.FontLoaderHelper.getTypeface("MEIHEI.ttf", context)
		}
	}

}
