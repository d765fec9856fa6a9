/*
 * Passes a Response<String> to NetWorkUtils.responseWhenCheck for the given activity and
 * downstream handler, then dismisses the optional loading popup. Errors go to
 * NetWorkUtils.errorData together with the popup.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class AppCheckResponseHandler(
    val activity: Activity,
    val handler: ResponseHandler<Any?>,
    val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<String>> {

    override fun handleResponse(responseData: Response<String>?) {
        // apply runs on the nullable value, so a null response is logged as "responseDatanull".
        // The null is then replaced by an empty Response with code -1000, so responseWhenCheck
        // never receives null.
        NetWorkUtils.responseWhenCheck(
            activity,
            responseData.apply { LogUtils.d("responseData$this") } ?: Response<String>().apply { code = -1000 },
            handler
        )
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, loadingPopup)
    }
}
