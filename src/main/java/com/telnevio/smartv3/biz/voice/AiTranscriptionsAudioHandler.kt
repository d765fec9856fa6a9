/*
 * Adapts a JSON network request for speech transcription to a ResponseHandler<String>. On success
 * it passes on the "data" field; otherwise it passes an error message. Errors are reported to
 * AIManager.handleAIError first and then to the optional callback.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.ai.AIBase
import com.telnevio.smartv3.biz.ai.AIError
import com.telnevio.smartv3.util.getString
import org.json.JSONObject

class AiTranscriptionsAudioHandler(private val callback: ResponseHandler<String>?) : JSONObjectRequestListener {
    override fun onError(anError: ANError) {
        // Uses the error object parsed from the response body when there is one. If parsing yields
        // null or the body has no error, the ANError message is wrapped instead.
        val error = anError.getErrorAsObject(AIBase::class.java)?.error?:AIError(anError.message.toString())
        BaseBleLogger.debug("onError -> ${anError.errorBody}, $error")
        AIManager.handleAIError(error)

        callback?.handleError(error.message)
    }

    override fun onResponse(response: JSONObject?) {
        BaseBleLogger.debug("AIManager VoiceManager aiTranscriptionsAudio onResponse -> $response")
        // A null response does nothing, so the callback is never called for it.
        response?.run {
            try {
                // JSONObject.getString throws when "data" is missing, which lands in the catch
                // below as the common error.
                val s = getString("data")
                s?.let {
                    // An empty transcription counts as a failure and produces a toast plus the
                    // recognition error.
                    if (it.isNotEmpty()) {
                        callback?.handleResponse(it)
                    } else {
                        ToastUtils.showLong(R.string.speech_recognition_error)
                        callback?.handleError(getString(R.string.speech_recognition_error))
                    }
                }
            } catch (e: Exception) {
                val error = AIError(getString(R.string.voice_assistant_common_error))
                AIManager.handleAIError(error)
                callback?.handleError(error.message)
            }
        }
    }
}
