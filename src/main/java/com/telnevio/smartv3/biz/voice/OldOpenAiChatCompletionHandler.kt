/*
 * Handles the text result of an earlier request: errors become a localized message through
 * VoiceManager.sendError, and a non-null response is echoed with sendMsg and then routed by mode.
 * In the default mode the text is appended to the chat history kept as a JSON array in
 * preferences. A pending reply entry with status 1 is added with it, and a chat completion is then
 * started for the same text. OpenAiChatCompletionTask changes the last stored entry only while its
 * status is 1, which is the placeholder added here.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.util.getStringRes

class OldOpenAiChatCompletionHandler : ResponseHandler<String> {
    override fun handleError(error: String) {
        // Any error text containing invalid_request_error is shown as an API key problem; every
        // other error gets the generic request error message.
        if (error.contains("invalid_request_error")) {
            VoiceManager.sendError(R.string.invalid_api_key_tip.getStringRes())
        } else {
            VoiceManager.sendError(R.string.openai_request_error.getStringRes())
        }
    }

    override fun handleResponse(s: String?) {
        // A null response is ignored entirely, so speechRecRunning stays unchanged.
        if (s == null) return
        VoiceManager.speechRecRunning = false
        VoiceManager.sendMsg(s)
        if (VoiceManager.isVoiceAIIdentify) {
            // No further handling in AI identification mode
        } else if (VoiceManager.isSupportAIVoiceWatchface) {
            AIWatchFaceManager.instance.sendWatchFaceRequest(s)
        } else {
            AppPreferences.instance.spUtils.apply {
                // Any parse failure starts from an empty list, and the write below then replaces
                // the stored history with only the two new entries.
                val msgList = try {
                    JsonParser.parseString(
                        this.getString(VoiceMessage::class.java.name + "_list")
                    ).asJsonArray.map { Gson().fromJson(it, VoiceMessage::class.java) }
                } catch (e: Exception) {
                    emptyList()
                }.toMutableList()
                VoiceManager.postEvent("SEND_VOICE_START_AUTO_REFRESH")
                // mType 1 holds the response text itself, while mType 2 with empty content and
                // mStatus 1 is the placeholder that the completion stream fills in.
                msgList.add(VoiceMessage(mType = 1, mContent = s))
                msgList.add(VoiceMessage(mType = 2, mContent = "", mStatus = 1, mMode = VoiceManager.mAIMode))
                AppPreferences.instance.spUtils.put(
                    VoiceMessage::class.java.name + "_list",
                    Gson().toJson(msgList)
                )
                // Posted after the write, so listeners that reload the list see both new entries.
                VoiceManager.postEvent("SEND_VOICE")
                VoiceManager.openAiChatCompletion(s)
            }
        }
    }

}
