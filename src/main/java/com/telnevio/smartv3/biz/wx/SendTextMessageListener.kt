/*
 * Checks the reply to a sent text: a not-logged-in reply restarts login, and a failed first result
 * calls WxManager.onSendFailed.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wx.data.WxResponse
import com.telnevio.smartv3.biz.wx.data.WxSendTextResult

internal class SendTextMessageListener : ParsedRequestListener<WxResponse<Array<WxSendTextResult>>> {
    override fun onResponse(response: WxResponse<Array<WxSendTextResult>>) {
        BaseBleLogger.debug("WxManager sendTextMessage onResponse -> $response")
        // Null or empty data gives null here and reports nothing; results after index 0 are
        // ignored.
        val result = response.data?.getOrNull(0)
        // Checked first, so a not-logged-in reply never also counts as a failed send.
        if (WxManager.noLoginMessage() == response.text) {
            WxManager.wakeUpLogin()
            return
        }
        if (result != null && !result.isSendSuccess) {
            WxManager.onSendFailed()
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager sendTextMessage onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
    }
}
