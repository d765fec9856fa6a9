/*
 * Wraps the upload handler. A null response becomes one with code -1000 before
 * NetWorkUtils.responseWhenCheck decides what to pass on. The optional loading popup is dismissed
 * after that check. Errors are handed, with the popup, to NetWorkUtils.errorData.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class UploadOpRecordResponseHandler(private val activity: Activity, private val handler: ResponseHandler<Any?>, private val loadingPopup: LoadingPopup?) :
    ResponseHandler<Response<Any?>> {
    override fun handleResponse(response: Response<Any?>?) {
        val responseData = response ?: Response<Any?>().also { it.code = -1000 }
        LogUtils.d("responseData$response")
        NetWorkUtils.responseWhenCheck(activity, responseData, handler)
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, loadingPopup)
    }
}
