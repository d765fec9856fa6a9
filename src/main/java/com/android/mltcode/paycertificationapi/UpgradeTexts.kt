package com.android.mltcode.paycertificationapi

/** The progress button's text after a failed upgrade. */
object UpgradeTexts {
    fun failedText(): String = ButtonTexts.failedText()
}
