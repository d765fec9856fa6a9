/*
 * Wraps another response handler for a MAC request, passing each response through NetWorkUtils
 * checks on the given activity. It closes the optional loading popup once a result or error has
 * been handled.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.MacOtaToolsResult
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class SendMacLambdaHandler(private val activity: Activity, private val handler: ResponseHandler<Response<MacOtaToolsResult>>, private val loadingPopup: LoadingPopup?) : ResponseHandler<Response<MacOtaToolsResult>> {
    override fun handleResponse(responseData: Response<MacOtaToolsResult>?) {
        LogUtils.d("responseData${responseData}")
        // A null response becomes an empty Response with code -1000, so the check always gets a
        // value. The popup is dismissed only after the check returns.
        NetWorkUtils.responseWhenCheck(activity, responseData
                ?: Response<MacOtaToolsResult>().apply { code = -1000 }, handler)
        loadingPopup?.dismiss()
    }

    /**
     * On error, the popup is given to errorData rather than dismissed here.
     */
    override fun handleError(errorMsg: String) {
        NetWorkUtils.errorData(errorMsg, handler, loadingPopup)
    }

}
