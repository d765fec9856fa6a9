/*
 * Wraps a token-refresh handler for a screen: responses are checked by
 * NetWorkUtils.responseWhenCheck against the activity, and errors go through
 * NetWorkUtils.errorData. The optional loading popup is dismissed after a response and handed to
 * errorData on failure.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken
import com.telnevio.smartv3.network.NetWorkUtils

class RefreshTokenResponseHandler(
    private val activity: Activity,
    private val handler: ResponseHandler<Response<DcsToken>?>,
    private val popup: LoadingPopup?
) : ResponseHandler<Response<DcsToken>?> {

    override fun handleResponse(response: Response<DcsToken>?) {
        LogUtils.d("responseData$response")
        // A null response becomes a Response with code -1000, so the check always gets a non-null
        // object.
        val data = response ?: Response<DcsToken>().apply { code = -1000 }
        NetWorkUtils.responseWhenCheck(activity, data, handler)
        popup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, popup)
    }

}
