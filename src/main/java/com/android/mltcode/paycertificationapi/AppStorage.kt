package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.SPUtils

/**
 * The app's default key-value file, the same one [AppPreferences] reads, so a flag such as
 * "privacy_agree" stored here is seen there too.
 */
object AppStorage {
    @JvmStatic
    fun getPreferences(): SPUtils = SPUtils.getInstance()
}
