/*
 * Receives a transcription reply and passes its text field to the optional ResponseHandler. Errors
 * are parsed, reported through AIManager and forwarded to the handler as a message.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.ai.AIBase
import com.telnevio.smartv3.biz.ai.AIError
import org.json.JSONObject

class OpenAiTranscriptionListener(private val callback: ResponseHandler<String>?) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        BaseBleLogger.instance
            .debug("AIManager VoiceManager openAiTranscriptionsAudio onResponse -> $response")
        // A null response is only logged, so callback receives neither a result nor an error.
        response?.apply {
            // org.json's getString throws JSONException when text is absent, so such a reply never
            // reaches callback.
            val text = getString("text")
            text?.apply {
                callback?.handleResponse(text)
            }
        }
    }

    override fun onError(error: ANError) {
        val base = error.getErrorAsObject(AIBase::class.java)
        // Falls back to the exception message when the body does not parse to an AIBase carrying
        // an error.
        val outError = base?.error ?: AIError(error.message.toString())
        BaseBleLogger.instance.debug("onError -> ${error.errorBody}, $outError")
        // 报错
        AIManager.instance.reportError(outError)
        callback?.handleError(outError.message)
    }
}
