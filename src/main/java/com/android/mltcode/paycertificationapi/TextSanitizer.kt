package com.android.mltcode.paycertificationapi

/** Cleans recognised text before it is shown or sent: line breaks and runs of blanks become one space. */
object TextSanitizer {
    private val blanks = Regex("\\s+")

    fun sanitize(text: String?): String = text?.replace(blanks, " ")?.trim() ?: ""
}
