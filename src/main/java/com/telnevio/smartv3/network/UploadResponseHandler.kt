/*
 * Hands a parsed upload Response to the caller's handler after the status check in
 * NetWorkUtils.responseWhenCheck, and sends error text to NetWorkUtils.errorData along with the
 * popup.
 */
package com.telnevio.smartv3.network

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class UploadResponseHandler<T>(
    private val activity: Activity,
    private val callback: ResponseHandler<Response<T>>,
    private val progressPopup: LoadingPopup?,
) : ResponseHandler<Response<T>> {

    override fun handleResponse(response: Response<T>?) {
        LogUtils.d("responseData" + response)
        // A null response becomes an empty Response with code -1000, so the check and the callback
        // still get a non-null value.
        val data = response ?: Response<T>().apply { setCode(-1000) }
        NetWorkUtils.responseWhenCheck(activity, data, callback)
        // The popup is dismissed only after the callback has been handled.
        progressPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, callback, progressPopup)
    }
}
