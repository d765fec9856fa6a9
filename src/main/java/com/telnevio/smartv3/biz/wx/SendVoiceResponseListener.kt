package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.FileUtils
import com.telnevio.smartv3.biz.wx.data.WxResponse
import java.io.File

/**
 * Handles the voice upload reply: both paths clear WxManager.voiceUploading, a not-logged-in text
 * restarts login, and a response without data counts as a failed send.
 */
internal class SendVoiceResponseListener(private val file: File) : ParsedRequestListener<WxResponse<Any>> {
    override fun onResponse(response: WxResponse<Any>) {
        BaseBleLogger.debug("WxManager sendVoice onResponse -> $response")
        // Cleared first, so the flag is released even on the early login return.
        WxManager.voiceUploading = false
        if (WxManager.noLoginMessage() == response.text) {
            WxManager.wakeUpLogin()
            return
        }
        if (response.data == null) {
            WxManager.onSendFailed()
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager sendVoice onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        WxManager.voiceUploading = false
        // The voice file is deleted only on a network error; a parsed response leaves it in place.
        FileUtils.delete(file)
    }
}
