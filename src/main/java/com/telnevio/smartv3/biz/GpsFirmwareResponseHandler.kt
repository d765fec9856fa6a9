/*
 * Response-level wrapper for the GPS firmware list. A null reply is converted into an error
 * Response, and the result is checked through NetWorkUtils.responseWhenCheck against the
 * downstream handler. The optional loading popup is dismissed afterwards, and failures go through
 * NetWorkUtils.errorData.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.NetWorkUtils

class GpsFirmwareResponseHandler(
    private val activity: Activity,
    private val responseHandler: ResponseHandler<Response<Array<ExtraPackageData>>?>,
    private val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<Array<ExtraPackageData>>?> {

    override fun handleResponse(data: Response<Array<ExtraPackageData>>?) {
        LogUtils.d("responseData$data")
        var responseData = data
        // With this substitution, responseWhenCheck is never given null and handles the empty case
        // by its code alone.
        if (responseData == null) {
            responseData = Response()
            responseData.code = -1000 //数据为空的错误代码
        }
        NetWorkUtils.responseWhenCheck(activity, responseData, responseHandler)
        // The popup is dismissed only after the check returns, and not at all when the caller
        // passed null.
        if (loadingPopup != null) {
            loadingPopup.dismiss()
        }
    }

    /**
     * The popup is handed on with the error instead of being dismissed here.
     */
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, responseHandler, loadingPopup)
    }
}
