package com.android.mltcode.paycertificationapi

import android.text.Editable
import android.text.TextWatcher

/** Keeps an edit field's text at most [maxLength] characters: what is typed past that is cut off. */
class MaxLengthWatcher(private val maxLength: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.length > maxLength) s.delete(maxLength, s.length)
    }
}

/** The name the receipt codes' screen gives [MaxLengthWatcher]. */
typealias LengthLimitTextWatcher = MaxLengthWatcher
