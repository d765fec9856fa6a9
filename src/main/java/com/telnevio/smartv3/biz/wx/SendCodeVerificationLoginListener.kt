/*
 * Handles the verification-login reply: code 200 reports true to the optional callback, any other
 * code shows the server text in a long toast and reports false, and a network error reports false
 * and shows the localized request_error message.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.wx.data.WxResponse
import com.telnevio.smartv3.util.getStringOf

internal class SendCodeVerificationLoginListener(
    private val callback: ((Boolean) -> Unit)?
) : ParsedRequestListener<WxResponse<Any>> {
    override fun onResponse(response: WxResponse<Any>) {
        BaseBleLogger.debug("WxManager sendLoggingVerificationUrl onResponse -> $response")
        if (response.code == 200) {
            callback?.invoke(true)
        } else {
            ToastUtils.showLong(response.text)
            callback?.invoke(false)
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager sendLoggingVerificationUrl onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        // The callback runs before the toast is shown.
        callback?.invoke(false)
        ToastUtils.showLong(getStringOf(R.string.request_error))
    }
}
