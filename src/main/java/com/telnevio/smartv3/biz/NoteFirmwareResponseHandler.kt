/*
 * Intermediate handler for Response<FirmwareVersion>. It converts a null reply into an error
 * Response and runs NetWorkUtils.responseWhenCheck with the activity and the downstream handler.
 * It then closes the optional loading popup, and errors are routed through NetWorkUtils.errorData.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils

class NoteFirmwareResponseHandler(
    private val activity: Activity,
    private val responseHandler: ResponseHandler<Response<FirmwareVersion>?>,
    private val loadingPopup: LoadingPopup?
) :
    ResponseHandler<Response<FirmwareVersion>?> {
    override fun handleResponse(data: Response<FirmwareVersion>?) {
        LogUtils.d("responseData$data")
        var responseData = data
        // Because of this replacement, responseWhenCheck always receives a Response and decides
        // the empty case from its code.
        if (responseData == null) {
            responseData = Response()
            responseData.code = -1000 //数据为空的错误代码
        }
        NetWorkUtils.responseWhenCheck(activity, responseData, responseHandler)
        // Dismissal waits until after the check returns and is skipped when no popup was supplied.
        if (loadingPopup != null) {
            loadingPopup.dismiss()
        }
    }

    /**
     * errorData receives the popup along with the error; this method does not dismiss the popup
     * itself.
     */
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, responseHandler, loadingPopup)
    }
}
