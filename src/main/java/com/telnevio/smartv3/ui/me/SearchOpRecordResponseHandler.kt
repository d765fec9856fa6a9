/*
 * Wraps a handler for record arrays. A null response is replaced by one with code -1000, and
 * NetWorkUtils.responseWhenCheck decides what reaches the inner handler. The optional popup is
 * dismissed after that check. Errors go to NetWorkUtils.errorData along with the same popup.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.BleOpRecord
import com.telnevio.smartv3.network.NetWorkUtils

class SearchOpRecordResponseHandler(private val activity: Activity, private val handler: ResponseHandler<Array<BleOpRecord>>, private val loadingPopup: LoadingPopup?) : ResponseHandler<Response<Array<BleOpRecord>>> {
    override fun handleResponse(response: Response<Array<BleOpRecord>>?) {
        val responseData = response ?: Response<Array<BleOpRecord>>().also { it.code = -1000 }
        LogUtils.d("responseData$response")
        NetWorkUtils.responseWhenCheck(activity, responseData, handler)
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, loadingPopup)
    }
}
