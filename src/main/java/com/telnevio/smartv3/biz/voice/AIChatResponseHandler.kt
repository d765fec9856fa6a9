/*
 * Consumes streamed AI answer chunks for one query, sends throttled text to the watch over BLE and
 * copies each chunk into the chat list stored in preferences. handleResponse first sends a chunk
 * as a BleVoice. It then reloads the JSON list and overwrites the last message only while its
 * mStatus is 1; when ended is 1 it closes that message and clears VoiceManager.isAiTaskRunning.
 * handleError also clears that flag, then turns the error text into a toast, a member-tip event or
 * an error sent to the device. The throttling state lives in the instance, so the first-chunk rule
 * holds only for a new handler.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.matchesText
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.util.getString
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleVoice

class AIChatResponseHandler(private val query: String) : ResponseHandler<AIAnswer> {
    /**
     * Counts non-null chunks received. It reaches 1 on the first chunk, and that chunk is always
     * sent.
     */
    private var index = 0
    /**
     * Time of the last BLE send, reset after each send and compared against the 120 ms gap.
     */
    private var lastSendTime = System.currentTimeMillis()
    override fun handleError(error: String) {
        BaseBleLogger.debug("AIManager VoiceManager AIChat -> error:$error, index:$index")
        VoiceManager.isAiTaskRunning = false
        // Errors containing "200" (other than the "2004" code), or matching a socket exception, end quietly. The running flag
        // is already cleared, but no toast or device error is sent.
        if ((error.contains("200") && error != "2004") || error.matchesText("java.net.SocketException")) {
            BaseBleLogger.debug("AIManager VoiceManager AIChat -> error:, index:$index")
            return
        }
        // Every remaining error shows its raw text here, so "2004" produces two toasts: this one
        // and the login message below.
        ToastUtils.showLong(error)

        BaseBleLogger.debug("AIManager VoiceManager AIChat ->  error: 11 "+error)
        //Code Handling
        when(error){
            "5001","5002","5003","4006"->{
                // These four codes go to the UI as an AI_VOICE_TIP_MEMBER event that carries the
                // code; no error is sent to the device.
                VoiceManager.postEvent("AI_VOICE_TIP_MEMBER",error)
            }
            "2004"->{
                ToastUtils.showLong(R.string.login_user_info_error)
            }else->{
            when (error) {
                "null" -> {
                    // Only the literal text "null" gets the common error. Any other unmatched
                    // code, such as "4001", falls into the network-error branch.
                    VoiceManager.sendError(getString(R.string.voice_assistant_common_error))

                }

                else -> VoiceManager.sendError(getString(R.string.voice_assistant_network_error))
            }
            }
        }
    }

    override fun handleResponse(response: AIAnswer?) {
        BaseBleLogger.debug("AIManager VoiceManager AIChat handleResponse -> $query $response")
        response?.run {
            // The first and the last chunk always go to the device, others only below the size limit and at most every 120 ms
            if (++index == 1 || this.ended == 1 || (text.toByteArray(Charsets.UTF_8).size < BleVoice.CONTENT_MAX_LENGTH && System.currentTimeMillis() - lastSendTime > 120)) {
                // When the device feature asks for it, an AI label is added after a newline, but
                // only in the copy sent to the device; the stored message keeps response.text.
                val text = if (DeviceFeatures.shouldShowAiLabel()) "${response.text}\n ${getString(R.string.ai_generated_label)}" else response.text
                VoiceManager.senAudioTextToDevice(
                    BleVoice(
                        1,
                        mMode = VoiceManager.mVoiceMode,
                        mTime = System.currentTimeMillis(),
                        mContent = text,
                    )
                )
                // This handler only ever sets the flag to true, after each send.
                BleConnector.disableStreamLog = true
                lastSendTime = System.currentTimeMillis()
            }
            val sp = AppPreferences.getSP()
            // A missing or malformed stored list falls back to empty. The null check below then
            // does nothing except clear the flag on the final chunk.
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
            // Only a pending placeholder with mStatus 1 is updated, and its content is replaced
            // with this chunk's text, not appended. Once the final chunk sets mStatus to 0, later
            // chunks leave the list untouched.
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
