/*
 * Passes recognized speech text to WAManager.sendAudioText and drops null results. Any error sends
 * the speech_recognition_error message instead, and the error text itself is never used.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString

class ChatVoiceResponseHandler : ResponseHandler<String> {
    override fun handleResponse(text: String?) {
        if (text != null) {
            WAManager.sendAudioText(text)
        }
    }

    override fun handleError(error: String) {
        WAManager.sendErrorMessage(getString(R.string.speech_recognition_error))
    }
}
