/*
 * String helpers for query strings, localized text and HTML. Two addQuery forms append parameters
 * to a URL string, skipping keys that hasQueryParameter already finds in it. The text lookups read
 * from SMGameClient's languageContext and turn any Throwable into an empty or null result, so
 * callers never see an exception. isChina keys every language-dependent choice on the client's
 * language being exactly "zh".
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.net.Uri
import android.text.Html
import android.text.Spanned

import androidx.annotation.StringRes

import com.brinotor.smlibrary.utils.SMGameClient

/**
 * Null and empty-string values are dropped, and keys already in the receiver are skipped; for
 * example, "a.com".addQuery("x" to 1, "y" to null) gives "a.com?x=1". Values are inserted with
 * toString through the template, without encoding.
 */
fun String?.addQuery(vararg pairs: Pair<String, Any?>): String {
    if (this?.isBlank() != false) return ""
    var result: String = this ?: ""
    val finalParams = mutableListOf<Pair<String, Any>>()

    pairs.forEach {
        if (it.second != null) {
            @Suppress("UNCHECKED_CAST")
            finalParams.add(it as Pair<String, Any>)
        }
    }
    // When every value was null, the receiver is returned unchanged, without a stray "?".
    if (finalParams.isEmpty()) return result

    finalParams.forEach {
        // The existence check runs against the original receiver, not the growing result.
        if (!this.hasQueryParameter(it.first) && it.second != null && it.second != "") {
            result += if (result.contains("?")) {
                "&${it.first}=${it.second}"
            } else {
                "?${it.first}=${it.second}"
            }
        }
    }
    return result
}


/**
 * pathStr is a raw "k=v&k2=v2" string; for example, "a.com?x=1".addQuery("x=2&y=3") gives
 * "a.com?x=1&y=3". A null receiver gives "", and any parse failure returns the receiver as it was.
 */
fun String?.addQuery(pathStr: String?): String {
    if (this != null && !this.isBlank() && pathStr != null && !pathStr.isBlank()) {
        try {
            // A dummy scheme and host plus "?" turn pathStr into a URI that Uri can split into
            // parameters; the whole text is decoded before parsing.
            val uri = Uri.parse(Uri.decode("http://temp.com" + "?$pathStr"))
            val queryParameterNames = uri.queryParameterNames
            var result: String = this

            for (it in queryParameterNames) {
                val value = uri.getQueryParameter(it)

                if (it != null && value != null && !this.hasQueryParameter(it)) {
                    result += if (result.contains("?")) {
                        "&$it=$value"
                    } else {
                        "?$it=$value"
                    }
                }
            }
            return result
        } catch (e: Exception) {
            return this
        }
    }

    return this ?: ""
}


/**
 * A plain substring test for "key=" anywhere in the string, not a parsed lookup.
 */
fun String?.hasQueryParameter(key: String): Boolean {
    if (this == null) return false
    try {
        return contains("$key=")
    } catch (e: Exception) {
        return false
    }
}

fun String?.getQueryParameter(key: String): String? {
    if (this?.isBlank() != false) return null
    try {
        // The whole string is decoded before parsing, so the value comes back unencoded; blank
        // input or any exception gives null.
        return Uri.parse(Uri.decode(this)).getQueryParameter(key)
    } catch (e: Exception) {
    }

    return null
}

fun String?.getQueryParameterOrDefault(key: String, default: String): String {
    // A blank value also falls back to the default, not only a missing one.
    return getQueryParameter(key).takeIf { !it.isNullOrBlank() } ?: default
}

fun getString(@StringRes res: Int?): String {
    if (res == null) return ""
    var result: String?
    try {
        result = SMGameClient.getInstance().languageContext.getString(res)
    } catch (e: Throwable) {
        result = null
    }
    return result ?: ""
}

/**
 * Placeholders take the form "#1$#", "#2$#" and so on, filled in order from params; for example,
 * "Level #1$#" with 5 gives "Level 5". A null or failing res leaves "", so nothing is replaced.
 */
fun formatSpecial(@StringRes res: Int?, vararg params: Any): String {
    var result: String = ""
    if (res != null) {
        try {
            result = SMGameClient.getInstance().languageContext.getString(res) ?: ""
        } catch (e: Throwable) {
        }
    }
    params.forEachIndexed { index, any ->
        result = result.replace("#${index + 1}$#", any.toString())
    }
    return result
}


/**
 * Uses the legacy HTML mode; returns null if res is null or if loading or parsing throws.
 */
fun getHtmlString(@StringRes res: Int?): Spanned? {
    if (res == null) return null
    var result: Spanned?
    try {
        result = Html.fromHtml(
            SMGameClient.getInstance().languageContext.getString(res),
            Html.FROM_HTML_MODE_LEGACY
        )
    } catch (e: Throwable) {
        result = null
    }
    return result
}

fun getHtmlString(res: String?): Spanned? {
    if (res == null) return null
    var result: Spanned?
    try {
        result = Html.fromHtml(res, Html.FROM_HTML_MODE_LEGACY)
    } catch (e: Throwable) {
        result = null
    }
    return result
}

fun isChina(): Boolean {
    return SMGameClient.getInstance().language == "zh"
}

/**
 * Both arguments are evaluated before the choice, so neither should have side effects that depend
 * on the language.
 */
inline fun <T> isChina(you: T, other: T): T {
    return if (isChina()) you else other
}
