package com.android.mltcode.paycertificationapi

import android.app.Application
import com.telnevio.smartv3.ble.MyNotificationListenerService

/**
 * Start of the message push to the watch: the notification listener that pushes the phone's
 * notifications is bound again when it is permitted but not running.
 */
object PushInitializer : ApplicationListener {
    override fun init(app: Application) {
        MyNotificationListenerService.ensureServiceRunning(app)
    }
}
