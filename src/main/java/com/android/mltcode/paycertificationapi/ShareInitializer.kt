package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the sharing part; it has no outside SDK to start here.
 */
object ShareInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("ShareInitializer -> init ${app.packageName}")
    }
}
