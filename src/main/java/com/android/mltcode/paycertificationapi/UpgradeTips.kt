package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R

/** The tip a transfer screen shows when its transfer failed: a tap on it tries again. */
object UpgradeTips {
    @JvmStatic fun getFailedTip(): String = Utils.getApp().getString(R.string.firmware_upgrading_failed_and_retry)
    @JvmStatic fun failedText(): String = getFailedTip()
    @JvmStatic fun failText(): String = getFailedTip()
}

object RepairTips {
    @JvmStatic fun getRetryText(): String = UpgradeTips.getFailedTip()
}

object TipTexts {
    @JvmStatic fun defaultTip(): String = UpgradeTips.getFailedTip()
}
