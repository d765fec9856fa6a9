/*
 * Wraps token-refresh results for a screen with an optional loading popup. Errors go to
 * NetWorkUtils.errorData together with the callback and popup. Responses go to
 * NetWorkUtils.responseWhenCheck, then the popup is dismissed.
 */
package com.telnevio.smartv3.biz.voice

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken
import com.telnevio.smartv3.network.NetWorkUtils

class TokenRefreshResponseHandler(
    private val activity: Activity,
    private val callback: ResponseHandler<DcsToken>,
    private val progressPopup: LoadingPopup?
) : ResponseHandler<Response<DcsToken>> {
    /**
     * The popup is handed to errorData on this path rather than dismissed here.
     */
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, callback, progressPopup)
    }

    override fun handleResponse(response: Response<DcsToken>?) {
        LogUtils.d("responseData" + response)
        // A null response is replaced by an empty Response with code -1000, so responseWhenCheck
        // always gets an object.
        NetWorkUtils.responseWhenCheck(activity, response ?: Response<DcsToken>().apply {
            code = -1000
        }, callback)
        // Dismissed only after the check has run and the callback was handed the result.
        progressPopup?.dismiss()
    }

}
