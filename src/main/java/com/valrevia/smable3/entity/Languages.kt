package com.valrevia.smable3.entity

import java.util.Locale

/**
 * The languages the watch knows, by the code sent with BleKey.LANGUAGE: the code is the index in
 * [mList].
 */
object Languages {
    val mList: List<String> = listOf(
        "zh", "en", "de", "es", "fr", "it", "ja", "ko", "pt", "ru", "ar", "nl", "tr", "pl", "th",
        "vi", "id", "ms", "cs", "uk", "he", "fa", "el", "hu", "ro", "sv", "da", "fi", "nb", "hi"
    )

    /** The code of the phone's language, or English's when the watch lacks it. */
    @JvmStatic
    fun languageToCode(): Int = mList.indexOf(when (val lang = Locale.getDefault().language) { "iw" -> "he"; "in" -> "id"; else -> lang }).takeIf { it >= 0 } ?: mList.indexOf("en")

    /** The locale of a watch language code (English for an unknown code). */
    @JvmStatic
    fun codeToLanguage(code: Int): Locale = Locale(mList.getOrElse(code) { "en" })

    /** The Microsoft translation code of watch language [code], or [default] for an unknown code. */
    @JvmStatic
    fun formatMicrosoftTargetLang(code: Int, default: String): String = when (val lang = mList.getOrNull(code)) {
        null -> default
        "zh" -> "zh-Hans"
        else -> lang
    }

    /** The SparkChain translation code of watch language [code], or [default] for an unknown code. */
    @JvmStatic
    fun formatAISparkTargetLang(code: Int, default: String): String = when (val lang = mList.getOrNull(code)) {
        null -> default
        "zh" -> "cn"
        else -> lang
    }
}
