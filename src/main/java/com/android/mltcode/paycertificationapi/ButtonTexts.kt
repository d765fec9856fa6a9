package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R

/** The progress button's text before a transfer and after a failed one. */
object ButtonTexts {
    fun defaultText(): String = ProgressButtonTexts.defaultText()

    fun failedText(): String = StringUtils.getString(R.string.firmware_upgrading_failed)
}
