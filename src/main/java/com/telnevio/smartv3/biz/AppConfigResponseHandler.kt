/*
 * Wraps a downstream handler of AppConfigInfo responses. A successful callback first replaces a
 * null response with an error Response, then passes it to NetWorkUtils.responseWhenCheck with the
 * activity and the downstream handler, and finally dismisses the optional loading popup. Error
 * strings go straight to NetWorkUtils.errorData.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppConfigInfo
import com.telnevio.smartv3.network.NetWorkUtils

class AppConfigResponseHandler(
    private val activity: Activity,
    private val responseHandler: ResponseHandler<Response<AppConfigInfo>?>,
    private val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<AppConfigInfo>?> {

    override fun handleResponse(data: Response<AppConfigInfo>?) {
        LogUtils.d("responseData$data")
        var responseData = data
        // Substituting a Response here means responseWhenCheck never receives null, so an empty
        // reply is judged by its code like any other reply.
        if (responseData == null) {
            responseData = Response()
            responseData.code = -1000 //数据为空的错误代码
        }
        NetWorkUtils.responseWhenCheck(activity, responseData, responseHandler)
        // The popup is dismissed only after responseWhenCheck returns, and this step is skipped
        // when no popup was supplied.
        if (loadingPopup != null) {
            loadingPopup.dismiss()
        }
    }

    /**
     * The popup is handed to errorData rather than dismissed here.
     */
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, responseHandler, loadingPopup)
    }
}
