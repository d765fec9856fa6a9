/*
 * Parses a web URL's query into an SmWebUrlQuery. A URL that cannot be parsed gives the default
 * object.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.net.Uri
import com.brinotor.smlibrary.browser.lib.bean.SmWebUrlQuery

object UrlParseUtils {

	/**
	 * A missing or non-integer parameter gives d.
	 */
	private fun Uri.getParameterInt(key: String, d: Int = 0): Int {
		return runCatching {
			this.getQueryParameter(key)?.toInt()
		}.getOrNull() ?: d
	}

	fun parseWebUrl(url: String?): SmWebUrlQuery {
		val res = SmWebUrlQuery()
		val uri = runCatching { Uri.parse(url)!! }.getOrNull() ?: return res
		res.mode = uri.getParameterInt("mode", -1)
		// A direction of 1 maps to 0. Any other value, including a missing one, maps to 1.
		res.direction = uri.getParameterInt("direction", 0).run { if (this == 1) 0 else 1 }
		res.pcMode = uri.getParameterInt("pc") == 1
		// haveMode is true only when mode is present as an integer.
		res.haveMode = uri.getParameterInt("mode", -100) != -100
		return res
	}


}
