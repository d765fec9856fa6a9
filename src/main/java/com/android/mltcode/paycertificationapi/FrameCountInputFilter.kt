package com.android.mltcode.paycertificationapi

import android.text.InputFilter
import android.text.Spanned

/** Takes a typed number only while it stays within [min]..[max]; otherwise drops the edit and calls [onOutOfRange]. */
class FrameCountInputFilter(
    private val min: Int,
    private val max: Int,
    private val onOutOfRange: () -> Unit
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // An emptied field is let through; the screen's watcher puts a count back.
        if (result.isEmpty()) return null
        val value = result.toIntOrNull()
        if (value != null && value in min..max) return null
        onOutOfRange()
        return ""
    }
}
