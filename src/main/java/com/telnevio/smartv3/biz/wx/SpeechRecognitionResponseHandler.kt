/*
 * Turns a speech recognition result into a text reply through WxManager; a null result sends
 * nothing, and any error sends the localized speech_recognition_error text instead.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getStringOf

internal class SpeechRecognitionResponseHandler : ResponseHandler<String> {
    override fun handleResponse(response: String?) {
        response?.let { WxManager.sendVoiceReplyAsText(it) }
    }

    override fun handleError(error: String) {
        WxManager.sendTextVoiceOf(getStringOf(R.string.speech_recognition_error))
    }
}
