package com.telnevio.smartv3.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.View

/** A disabled row shows at half strength. */
fun View.setDimmed(dimmed: Boolean) {
    alpha = if (dimmed) 0.5f else 1f
}

fun applyDisabledStyle(view: View, disabled: Boolean) = view.setDimmed(disabled)

/** Whether the user has restricted the app's background work. */
fun Context.isAppRestricted(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
