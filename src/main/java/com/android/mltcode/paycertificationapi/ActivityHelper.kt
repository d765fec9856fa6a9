package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.WindowManager

/** Readies a transfer screen: the display stays on while it is shown. */
object ActivityHelper {
    fun setup(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
