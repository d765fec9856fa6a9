/*
 * Posted via runOnUiThread from WatchFaceManager, it hands an error message to
 * NetWorkUtils.errorData with the handler and no popup.
 */
package com.telnevio.smartv3.biz

import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.network.NetWorkUtils

class ErrorRunnable<T>(
    private val activity: AppCompatActivity,
    errorMessage: String,
    handler: ResponseHandler<T>
) : Runnable {

    private val errorMessage = errorMessage
    private val handler = handler

    override fun run() {
        // Drops the error for a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        NetWorkUtils.errorData(errorMessage, handler, null)
    }
}
