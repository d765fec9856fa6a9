/*
 * Takes the text recognised from a recorded audio file and routes it. The text is first passed to
 * VoiceManager.sendMsg, and then the handler stops, starts watch-face generation, or opens a chat
 * turn. For a chat turn, it appends the user's text and an empty pending reply to the message list
 * stored in preferences before calling VoiceManager.AIChat.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.util.getString

class AiTranscriptionsAudioFileHandler : ResponseHandler<String> {
    override fun handleError(error: String) {
        // Any failure maps to the speech recognition error sent to the device.
        VoiceManager.sendError(getString(R.string.speech_recognition_error))
    }

    override fun handleResponse(response: String?) {
        response?.run {
            VoiceManager.speechRecRunning = false
            VoiceManager.sendMsg(response)
            if (VoiceManager.isVoiceAIIdentify) return
            if (VoiceManager.isSupportAIVoiceWatchface) {
                AIWatchFaceManager.generateWatchFace(response)
                return
            }
            val sp = AppPreferences.getSP()
            val messages: List<VoiceMessage> = try {
                JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list")).asJsonArray
                    .map { Gson().fromJson(it, VoiceMessage::class.java) }
            } catch (e: Exception) {
                emptyList()
            }
            val list: MutableList<VoiceMessage> = messages.toMutableList()
            VoiceManager.postEvent("SEND_VOICE_START_AUTO_REFRESH")
            list.add(VoiceMessage(mRole = 1, mContent = response))
            // Role 2 with mStatus 1 is the placeholder that the chat handlers in this package fill
            // chunk by chunk. It must be the last entry and be saved before AIChat starts.
            list.add(VoiceMessage(mRole = 2, mContent = "", mStatus = 1, mAIMode = VoiceManager.mAIMode))
            AppPreferences.getSP().put(
                VoiceMessage::class.java.name + "_list",
                Gson().toJson(list)
            )
            VoiceManager.postEvent("SEND_VOICE")

            VoiceManager.AIChat(response ,"aiTranscriptionsAudioFile")
        }
    }
}
