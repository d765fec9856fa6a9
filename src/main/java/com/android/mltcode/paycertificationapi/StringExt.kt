package com.android.mltcode.paycertificationapi

/** Text replacement as its callers call it: String.replace, also in its defaults form (mask bit 4: ignoreCase left out). */
object StringExt {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
        text.replace(oldValue, newValue, if (mask and 4 != 0) false else ignoreCase)
}
