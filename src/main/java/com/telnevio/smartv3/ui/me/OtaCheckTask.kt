/*
 * On each timer run, starts an OTA update on DeveloperUpgradeZActivity, but only when its
 * Bluetooth manager exists and is ready and no update is already running.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import java.util.TimerTask

class OtaCheckTask(private val activity: DeveloperUpgradeZActivity) : TimerTask() {
    override fun run() {
        activity.mBluetoothManager?.apply {
            if (!isReady()) {
                return
            }
        } ?: return
        activity.mAbOta?.apply {
            if (isUpdating) {
                return
            }
        }
        val firmwareUrl =
            PathUtils2.getPath(PathType.FIRMWARE) + "/" + (activity.mLatestFirmware!!.fileName)
        activity.startOTA(firmwareUrl)
    }
}
