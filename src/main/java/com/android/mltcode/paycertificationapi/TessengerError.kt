package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Records the app's uncaught errors: each crash is written to the app's crash folder and logged,
 * then handed on to the handler that was there before.
 */
object TessengerError {
    @JvmStatic
    fun init(app: Application) {
        CrashUtils.init { crashInfo -> LogUtils.e("${app.packageName} crash: $crashInfo") }
    }
}
