package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the push message part; it has no outside SDK to start here.
 */
object PushInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("PushInitializer -> init ${app.packageName}")
    }
}
