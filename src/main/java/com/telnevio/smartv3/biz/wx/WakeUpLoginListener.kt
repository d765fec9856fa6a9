/*
 * Handles the reply to a wake-up login request. Code 200 starts login-status polling in WxManager,
 * any other code falls back to fetching a QR code, and request failures are only logged.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wx.data.WxResponse

class WakeUpLoginListener : ParsedRequestListener<WxResponse<Any>> {

    override fun onResponse(response: WxResponse<Any>) {
        BaseBleLogger.debug("WxManager wakeUpLogin onResponse -> $response")
        if (response.code == 200) {
            WxManager.startPollingCheckLoginStatus()
        } else {
            WxManager.getQrCode()
        }
    }

    override fun onError(e: ANError?) {
        // The error may be null, so each field is read with a safe call and then logs as null.
        val code = e?.errorCode
        val body = e?.errorBody
        val detail = e?.errorDetail
        BaseBleLogger.debug("WxManager wakeUpLogin onError -> errorCode:$code, errorBody:$body, errorDetail:$detail")
    }

}
