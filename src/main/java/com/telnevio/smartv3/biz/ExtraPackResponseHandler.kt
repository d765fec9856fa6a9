/*
 * Sends a Response<ExtraPackVersions> into NetWorkUtils.responseWhenCheck with the activity and
 * downstream handler, then closes the loading popup if one was given. Errors are handed to
 * NetWorkUtils.errorData along with that popup.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.network.NetWorkUtils

class ExtraPackResponseHandler(
    val activity: Activity,
    val handler: ResponseHandler<Any?>,
    val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<ExtraPackVersions>> {

    override fun handleResponse(responseData: Response<ExtraPackVersions>?) {
        // The logging apply also runs when responseData is null. In that case an empty Response
        // carrying code -1000 is sent instead, so responseWhenCheck sees a failure code rather
        // than null.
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
