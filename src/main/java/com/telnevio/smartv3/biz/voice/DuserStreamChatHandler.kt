/*
 * Handles a streamed chat answer like the query-based chat handler, but with a 500 ms send gap, no
 * AI label and a shorter error mapping. Each chunk is sent to the device as a BleVoice and then
 * written into the last stored message while its mStatus is 1. The chunk with ended set to 1
 * closes that message and clears VoiceManager.isAiTaskRunning.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.util.getString
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleVoice

class DuserStreamChatHandler : ResponseHandler<AIAnswer> {
    /**
     * Number of non-null chunks so far; the value 1 marks the first chunk, which is always sent.
     */
    private var index = 0
    private var lastSendTime = System.currentTimeMillis()
    override fun handleError(error: String) {
        BaseBleLogger.debug("AIManager VoiceManager duserStreamChat -> error:$error")
        VoiceManager.isAiTaskRunning = false
        // Any error containing "200", "2004" included, ends quietly once the running flag is
        // cleared.
        if (error.contains("200")) {
            BaseBleLogger.debug("AIManager VoiceManager duserStreamChat -> error:异常中断, index:$index")
            return
        }
        ToastUtils.showLong(error)
        // Only the literal text "null" maps to the common error. Everything else is shown as a
        // network error, after a toast of the raw text.
        when (error) {
            "null" -> VoiceManager.sendError(getString(R.string.voice_assistant_common_error))
            else -> VoiceManager.sendError(getString(R.string.voice_assistant_network_error))
        }
    }

    override fun handleResponse(response: AIAnswer?) {
        response?.run {
            // The first and the last chunk always go to the device, others only below the size limit and at most every 500 ms
            if (++index == 1 || this.ended == 1 || (text.toByteArray(Charsets.UTF_8).size < BleVoice.CONTENT_MAX_LENGTH && System.currentTimeMillis() - lastSendTime > 500)) {
                VoiceManager.senAudioTextToDevice(
                    BleVoice(
                        1,
                        mMode = VoiceManager.mVoiceMode,
                        mTime = System.currentTimeMillis(),
                        mContent = response.text,
                    )
                )
                BleConnector.disableStreamLog = true
                lastSendTime = System.currentTimeMillis()
            }
            val sp = AppPreferences.getSP()
            // An unreadable list becomes empty. With no last message, the chunk changes nothing
            // except clearing the flag when ended is 1.
            val messages: List<VoiceMessage> = try {
                JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list")).asJsonArray
                    .map { Gson().fromJson(it, VoiceMessage::class.java) }
            } catch (e: Exception) {
                emptyList()
            }
            val list: MutableList<VoiceMessage> = messages.toMutableList()
            val voiceMessage = list.lastOrNull()
            if (voiceMessage == null) {
                if (this.ended == 1) VoiceManager.isAiTaskRunning = false
                return
            }
            // The content is replaced by this chunk's text, not appended. After the final chunk
            // sets mStatus to 0, further chunks skip this block.
            if (voiceMessage.mStatus == 1) {
                if (this.ended == 1) {
                    voiceMessage.mStatus = 0
                    VoiceManager.isAiTaskRunning = false
                }
                voiceMessage.mContent = response.text
                AppPreferences.getSP().put(VoiceMessage::class.java.name + "_list", Gson().toJson(list))
                VoiceManager.postEvent("SEND_VOICE")
            }
        }
    }
}
