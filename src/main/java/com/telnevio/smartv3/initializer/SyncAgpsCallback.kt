/*
 * Handles the HTTP result of an AGPS download. On success it switches the shared progress popup to
 * a syncing state and sends the downloaded file to the device. On error it dismisses the popup and
 * clears AGPSInitializer's syncing flag.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class SyncAgpsCallback : HttpProgressCallback<String?> {

    override fun handleResponse(response: String?) {
        BaseBleLogger.instance.debug("AGPS syncAGPS -> send AGPS file")
        AGPSInitializer.progressPopup?.apply {
            titleRes = R.string.syncing
            progress = 0
        }

        // Both branches send the same ARGS-path file. When BleCache.mAGpsType is 7 it goes through
        // AGPSInitializer.sendAgpsFile; otherwise it is streamed directly with the key from
        // syncKeyOf().
        if (BleCache.mAGpsType == 7) AGPSInitializer.sendAgpsFile(PathUtils2.getFile(PathType.ARGS)) else BleConnector.sendStream(
            AGPSInitializer.syncKeyOf(),
            PathUtils2.getFile(PathType.ARGS)
        )
    }

    override fun handleProgress(progress: Int) {
    }

    override fun handleError(error: String) {
        BaseBleLogger.instance.debug("AGPS syncAGPS -> handleError $error")
        AGPSInitializer.progressPopup?.dismiss()
        AGPSInitializer.setSyncingOf(false)
    }
}
