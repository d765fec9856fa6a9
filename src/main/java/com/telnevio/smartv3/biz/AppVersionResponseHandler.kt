/*
 * Routes a Response<AppVersion> through NetWorkUtils.responseWhenCheck with the activity and
 * downstream handler, then dismisses the optional loading popup. Failures are delegated to
 * NetWorkUtils.errorData, which also receives the popup.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppVersion
import com.telnevio.smartv3.network.NetWorkUtils

class AppVersionResponseHandler(
    val activity: Activity,
    val handler: ResponseHandler<Any?>,
    val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<AppVersion>> {

    override fun handleResponse(responseData: Response<AppVersion>?) {
        // The log inside apply runs even for null, because apply accepts a nullable receiver. The
        // elvis operator then substitutes a blank Response with code -1000, so the checker always
        // gets an object.
        NetWorkUtils.responseWhenCheck(
            activity,
            responseData.apply { LogUtils.d("responseData$this") } ?: Response<AppVersion>().apply { code = -1000 },
            handler
        )
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, loadingPopup)
    }
}
