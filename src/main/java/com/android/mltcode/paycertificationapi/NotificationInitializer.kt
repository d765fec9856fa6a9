package com.android.mltcode.paycertificationapi

import android.app.Application
import com.telnevio.smartv3.app.ProjectManager

/**
 * Turns on, once, the default list of apps whose notifications go to the watch.
 */
object NotificationInitializer : ApplicationListener {
    override fun init(app: Application) {
        ProjectManager.defaultOpenNotification()
    }
}
