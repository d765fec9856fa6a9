package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R

/** The texts of an upgrade screen's progress button. */
object ProgressButtonTexts {
    val instance: ProgressButtonTexts get() = this

    /** The text of the button before a transfer, and again after one stopped. */
    fun defaultText(): String = StringUtils.getString(R.string.firmware_upgrade)

    /** The text of the button after a transfer failed: a tap starts it again. */
    fun retryText(): String = StringUtils.getString(R.string.firmware_upgrading_failed_and_retry)

    fun upgradeText(): String = defaultText()
}

/** The upgrade screens' button texts, under the names the screens use. */
typealias AppTexts = ProgressButtonTexts

/** The text of an upgrade button after a failed transfer. */
object ErrorTextProvider {
    fun getText(): String = ProgressButtonTexts.retryText()
}
