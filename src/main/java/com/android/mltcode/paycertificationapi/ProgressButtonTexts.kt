package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R

/** The texts of an upgrade screen's progress button. */
object ProgressButtonTexts {
    val instance: ProgressButtonTexts get() = this

    /** The text of the button before a transfer, and again after one stopped. */
    fun defaultText(): String = StringUtils.getString(R.string.firmware_upgrade)
}
