/*
 * Gives TextWatcher empty before-change and during-change callbacks, so subclasses only need to
 * implement afterTextChanged.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.text.TextWatcher

/**
 * @description : 设置对于TextWatcher的基础封装
 */
abstract class BaseTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
