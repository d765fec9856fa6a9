/*
 * Run on the UI thread by WatchFaceManager's activity-bound requests, it passes a parsed Response
 * envelope and the live activity to NetWorkUtils.responseWhenCheck with the handler.
 */
package com.telnevio.smartv3.biz

import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class ResponseRunnable<T>(
    private val activity: AppCompatActivity,
    response: Response<T>?,
    handler: ResponseHandler<T>
) : Runnable {

    private val response = response
    private val handler = handler

    override fun run() {
        // A finishing or destroyed activity ends the run here, before logging, so the handler is
        // never reached.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        LogUtils.d("responseData$response")
        // a missing response is handed on as code -1000
        val finalResponse = this.response ?: Response<T>().apply { code = -1000 }
        NetWorkUtils.responseWhenCheck(activity, finalResponse, handler)
    }
}
