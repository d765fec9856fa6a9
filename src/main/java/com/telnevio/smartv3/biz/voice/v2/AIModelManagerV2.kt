package com.telnevio.smartv3.biz.voice.v2

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.biz.voice.DcsTtsPlayer
import com.telnevio.smartv3.model.AiChatAnswerData
import com.telnevio.smartv3.model.AiChatQuestionData
import com.telnevio.smartv3.network.GetAIChat
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.getStringRes

/**
 * What the AI does with the text recognised from the watch, by the recording's mode: a translation
 * is translated, an AI watch face is made from it, anything else is a question for the backend's
 * chat, whose answer goes to the watch and is spoken.
 */
object AIModelManagerV2 {
    private const val TAG = "AIManagerV2 AIModelManagerV2"

    fun textAIFunction(text: String, callback: OnAIModelCallback, aiMode: Int = -1) {
        BaseBleLogger.debug("$TAG textAIFunction -> $text, aiMode = $aiMode")
        when {
            VoiceManagerV2.isTranslation() -> AITranslationManager.textTranslation(text, callback, aiMode)
            VoiceManagerV2.isSupportAIWatchface() -> AIWatchFaceManager.start(text, object : ResponseHandler<String> {
                override fun handleResponse(response: String?) = callback.onComplete(response ?: "")
                override fun handleError(error: String) = callback.onAIModelError(error)
            }, aiMode)
            else -> chat(text, callback, aiMode)
        }
    }

    private fun chat(text: String, callback: OnAIModelCallback, aiMode: Int) {
        val answer = StringBuilder()
        val question = Gson().toJson(AiChatQuestionData(text, AIManager.getXModel(aiMode)))
        DcsTtsPlayer.initSegmentation()
        NetWorkUtils.postStreamRequest(GetAIChat.URL, question, object : ResponseHandler<String> {
            override fun handleResponse(response: String?) {
                val piece = try {
                    Gson().fromJson<Response<AiChatAnswerData>>(response,
                        TypeToken.getParameterized(Response::class.java, AiChatAnswerData::class.java).type)
                } catch (e: Exception) {
                    null
                }
                val data = piece?.data
                if (data == null) {
                    // The chat's codes for an exhausted benefit are passed on as they are
                    val code = piece?.code
                    callback.onAIModelError(when (code) {
                        5001, 5002, 5003, 4006 -> code.toString()
                        null -> getStringRes(R.string.voice_assistant_common_error)
                        else -> piece?.mesg ?: code.toString()
                    })
                    return
                }
                answer.append(data.text)
                if (data.ended == 1) {
                    val full = answer.toString()
                    VoiceManagerV2.sendTranslationResultOutput(full)
                    DcsTtsPlayer.play(full, true, userId = TAG)
                    callback.onComplete(full)
                } else {
                    callback.onProcessComplete(answer.toString())
                }
            }

            override fun handleError(error: String) {
                BaseBleLogger.debug("$TAG chat error -> $error")
                callback.onAIModelError(getStringRes(R.string.voice_assistant_network_error))
            }
        })
    }

    /** What the AI answers: passing text, the final text, or the error. */
    interface OnAIModelCallback {
        fun onComplete(text: String)
        fun onAIModelError(msg: String)
        fun onProcessComplete(text: String)
    }
}
