/*
 * Forwards a Response<ExtraPackVersions> to NetWorkUtils.responseWhenCheck using the activity and
 * downstream handler, then dismisses the optional loading popup. Error strings are passed on to
 * NetWorkUtils.errorData with the same popup.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.network.NetWorkUtils

class ExtraPackVersionResponseHandler(
    val activity: Activity,
    val handler: ResponseHandler<Any?>,
    val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<ExtraPackVersions>> {

    override fun handleResponse(responseData: Response<ExtraPackVersions>?) {
        // A null response is still logged, because apply works on the nullable receiver. It is
        // then swapped for a fresh Response with code -1000 before the check runs.
        NetWorkUtils.responseWhenCheck(
            activity,
            responseData.apply { LogUtils.d("responseData$this") } ?: Response<ExtraPackVersions>().apply { code = -1000 },
            handler
        )
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, loadingPopup)
    }
}
