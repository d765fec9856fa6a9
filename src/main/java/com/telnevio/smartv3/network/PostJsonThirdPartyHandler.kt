/*
 * Routes errors through NetWorkUtils.errorData and responses through
 * NetWorkUtils.responseWhenCheck with the activity; the optional popup is dismissed after each
 * handled response.
 */
package com.telnevio.smartv3.network

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils

class PostJsonThirdPartyHandler(private val activity : Activity, private val callback: ResponseHandler<Any?>, private val progressPopup: LoadingPopup?) :
    ResponseHandler<Any?> {
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, callback, progressPopup)
    }

    override fun handleResponse(response: Any?) {
        // The nullable cast lets null through and binds the call to the typed overload instead of
        // this method.
        handleResponse(response as com.telnevio.androidnetworklib.model.Response<*>?)
    }

    fun handleResponse(response: com.telnevio.androidnetworklib.model.Response<*>?) {
        LogUtils.d("responseData$response")
        // Null is swapped for an empty Response with code -1000 before checking.
        val data = response ?: com.telnevio.androidnetworklib.model.Response<Any>().apply {
            code = -1000
        }
        NetWorkUtils.responseWhenCheck(activity, data, callback)
        progressPopup?.dismiss()
    }
}
