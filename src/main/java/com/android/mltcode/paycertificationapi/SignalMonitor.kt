package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils

/**
 * Follows the app's activities and logs when the app comes to the foreground or goes to the
 * background.
 */
class SignalMonitor(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.d("SignalMonitor -> created ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) LogUtils.d("SignalMonitor -> ${app.packageName} in foreground")
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) LogUtils.d("SignalMonitor -> ${app.packageName} in background")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
