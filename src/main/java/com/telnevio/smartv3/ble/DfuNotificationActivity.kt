package com.telnevio.smartv3.ble

import android.app.Activity
import android.os.Bundle

/** Opened when the DFU's progress notification is tapped: brings the app forward (its launcher screen if it isn't running). */
class DfuNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
