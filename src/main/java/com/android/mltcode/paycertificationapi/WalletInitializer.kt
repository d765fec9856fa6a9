package com.android.mltcode.paycertificationapi

import android.app.Application
import com.blankj.utilcode.util.LogUtils

/**
 * Start of the wallet part; it has no outside SDK to start here.
 */
object WalletInitializer : ApplicationListener {
    override fun init(app: Application) {
        LogUtils.d("WalletInitializer -> init ${app.packageName}")
    }
}
