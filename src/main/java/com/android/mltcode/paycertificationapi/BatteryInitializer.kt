package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the phone battery part; it has no outside SDK to start here.
 */
object BatteryInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("BatteryInitializer -> init ${app.packageName}")
    }
}
