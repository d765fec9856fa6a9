package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the third-party SDK part; it has no outside SDK to start here.
 */
object ThirdPartySDKInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("ThirdPartySDKInitializer -> init ${app.packageName}")
    }
}
