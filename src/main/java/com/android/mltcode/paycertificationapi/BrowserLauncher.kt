package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent

/** Starts a system screen by its action, answering in the caller's onActivityResult. */
object BrowserLauncher {
    @JvmStatic
    fun launch(activity: Activity, action: String, requestCode: Int) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(Intent(action), requestCode)
    }
}
