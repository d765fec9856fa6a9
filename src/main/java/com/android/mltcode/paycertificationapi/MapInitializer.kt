package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the map part; it has no outside SDK to start here.
 */
object MapInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("MapInitializer -> init ${app.packageName}")
    }
}
