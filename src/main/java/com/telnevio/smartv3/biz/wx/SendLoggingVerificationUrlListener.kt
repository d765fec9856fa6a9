/*
 * Listener for the verification-URL request that only logs the response or the network error; it
 * takes no callback, so callers learn nothing of the outcome.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wx.data.WxResponse

internal class SendLoggingVerificationUrlListener : ParsedRequestListener<WxResponse<Any>> {
    /**
     * The response code is not inspected here.
     */
    override fun onResponse(response: WxResponse<Any>) {
        BaseBleLogger.debug("WxManager sendLoggingVerificationUrl onResponse -> $response")
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager sendLoggingVerificationUrl onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
    }
}
