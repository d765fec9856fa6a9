/*
 * Throttles AGPS syncing off the system's once-a-minute time tick. The receiver calls
 * AGPSInitializer.syncAGPS only after a random interval, picked once per receiver, has passed
 * since the last sync.
 */
package com.telnevio.smartv3.initializer

import android.content.BroadcastReceiver
import android.content.Context
import com.android.mltcode.paycertificationapi.BaseBleLogger

class TimeTickReceiver : BroadcastReceiver() {

    /**
     * Starting at 0 makes the first tick sync at once.
     */
    var lastSyncTime: Long = 0
    var syncIntervalMs = (15..120).random() * 60_000 // 随机 15~120 分钟

    override fun onReceive(context: Context, intent: android.content.Intent) {
        when (intent.action) {
            android.content.Intent.ACTION_TIME_TICK -> {
                val now = System.currentTimeMillis()
                // Example: with a 30-minute interval (1,800,000 ms), a sync at t runs again on the
                // first tick after t+30 min.
                if (now - lastSyncTime > syncIntervalMs) {
                    BaseBleLogger.instance.debug("AGPS onReceive ACTION_TIME_TICK -> syncAGPS() $syncIntervalMs")
                    AGPSInitializer.syncAGPS()
                    lastSyncTime = System.currentTimeMillis()
                }
            }
        }
    }
}
