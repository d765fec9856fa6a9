package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the speech part; it has no outside SDK to start here.
 */
object SpeechInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("SpeechInitializer -> init ${app.packageName}")
    }
}
