/*
 * Adapts IMEI check results for a wrapped ResponseHandler: responses are logged and passed to
 * NetWorkUtils.responseWhenCheck, while errors go to NetWorkUtils.errorData with the optional
 * loading popup.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity

import com.android.mltcode.paycertificationapi.ImeiCheckResult
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class ResponseCallback(private val activity: Activity, private val handler: ResponseHandler<Response<ImeiCheckResult>>, private val popup: LoadingPopup?) : ResponseHandler<Response<ImeiCheckResult>> {

    override fun handleResponse(response: Response<ImeiCheckResult>?) {
        LogUtils.d("responseData$response")
        // A null response is replaced by an empty Response with code -1000, so responseWhenCheck
        // always gets an object.
        NetWorkUtils.responseWhenCheck(activity, response ?: Response<ImeiCheckResult>().apply {
            code = -1000
        },handler)
        popup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, popup)
    }
}
