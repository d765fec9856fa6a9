package com.android.mltcode.paycertificationapi

import android.content.Context

/** Whether the QQ app is on the phone. */
object QqInstallChecker {
    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    fun isInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(QQ_PACKAGE, 0)
        true
    } catch (e: Exception) {
        false
    }
}
