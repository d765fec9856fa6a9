/*
 * Wraps another ResponseHandler, routes results through NetWorkUtils and closes the optional
 * loading popup once a response has been processed.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.TuyaKeyInfo
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

/**
 *  请求结果处理类
 */
class TuyaKeyCheckResponseHandler(
    private val activity: Activity,
    private val handler: ResponseHandler<Response<TuyaKeyInfo>>,
    private val window: LoadingPopup?
) :
    ResponseHandler<Response<TuyaKeyInfo>> {
    override fun handleResponse(response: Response<TuyaKeyInfo>?) {
        LogUtils.d("responseData$response")
        // A null response becomes an empty Response with code -1000, so NetWorkUtils always
        // receives a non-null object to check.
        val responseData = response ?: Response<TuyaKeyInfo>().apply {
            this.code = -1000
        }
        NetWorkUtils.responseWhenCheck(activity, responseData, handler)
        window?.dismiss()
    }

    override fun handleError(errorMessage: String) {
        // The popup is passed along here rather than dismissed, unlike in handleResponse.
        NetWorkUtils.errorData(errorMessage, handler, window)
    }

}
