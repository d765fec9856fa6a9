/*
 * Handles the events of a WebSocketManager AI voice chat and forwards them to the watch over BLE
 * while keeping the stored chat history in sync. Each transcript adds the user's words and a
 * pending AI entry to history. TTS text chunks are accumulated into the caller's builder and
 * shared AIAnswer, then sent to the device through a throttle that also updates the pending entry.
 * TTS start and stop send record packets with status 6 and 7, and a mood is sent as a voice item
 * when the device supports it.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EmotionConverter
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.toInt
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.voice.ai.WebSocketManager
import com.telnevio.smartv3.biz.voice.v2.VoiceManagerV2
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.util.getStringRes
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleVoice
import kotlin.jvm.internal.Ref

/**
 * The builder and answer reference belong to the caller and are changed here; after each final
 * chunk the reference gets a new AIAnswer and the builder is cleared.
 */
class WebSocketRecordCallback(private val answerBuilder : StringBuilder,private val aiAnswerRef: Ref.ObjectRef<AIAnswer>) : WebSocketManager.OnCallback {
    /**
     * The throttle clock starts at construction, so the first 600 ms check measures from creation,
     * while index counts the chunks of the current answer.
     */
    private var lastSendTime = System.currentTimeMillis()
    private var index = 0

    override fun onEmotion(emotion: String) {
        if (DeviceFeatures.isEmotionSupported()){
            // the mood's number goes as the voice item's one data byte
            VoiceManagerV2.senAudioTextToDevice(BleVoice(mType = 2, mMode = VoiceManagerV2.getVoiceMode(), mData = byteArrayOf(EmotionConverter.toBleEmotion(emotion).toByte()), mTime = System.currentTimeMillis()))
        }
    }

    /**
     * Runs on every transcript update, final or not; each call appends a new user entry and a new
     * pending AI entry, so history gains a pair per call.
     */
    override fun onSttText(text: String, isFinal: Boolean) {
        LogUtils.d("AIManager VoiceManager onSttText  text = $text , isFinal = $isFinal  ")
        VoiceManagerV2.sendTranslationResultInput(text)
        //语音转文本

        val sp = AppPreferences.getSp()
        val list = (try {
            JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list")).asJsonArray
                .map { Gson().fromJson(it, VoiceMessage::class.java) }
        } catch (e: Exception) {
            emptyList<VoiceMessage>()
        }).toMutableList()
        VoiceManagerV2.apply {
            EventKeys.postEvent("SEND_VOICE_START_AUTO_REFRESH")
            list.add(
                VoiceMessage(
                    mRole = 1,
                    mContent = text
                )
            )
            list.add(
                VoiceMessage(
                    mRole = 2,
                    mContent = "",
                    mStatus = 1,
                    mAIMode = mAIMode
                )
            )
            AppPreferences.getSp().put(VoiceMessage::class.java.name + "_list", Gson().toJson(list))
            EventKeys.postEvent("SEND_VOICE")
        }

    }


    override fun onTtsText(text: String, isEnd: Boolean) {
        LogUtils.d("AIManager VoiceManager onTtsText  text = $text , isFinal = $isEnd  ")


        answerBuilder.apply {
            append(text)

            aiAnswerRef.element.apply {
                ended = isEnd.toInt()
                // While streaming, the text ends with "..." to mark it as partial; for example,
                // chunks "Hi" and then " there" (end) give "Hi..." and then "Hi there".
                this.text = if (isEnd) answerBuilder.toString() else { "${answerBuilder}..." }
            }
            handMessage(aiAnswerRef.element)

            // After the final chunk, the next answer starts with an empty builder, a fresh
            // AIAnswer and index 0, so its first chunk is sent at once.
            if (isEnd) {
                aiAnswerRef.element = AIAnswer(AIFunctionType.AI)
                clear()
                index = 0
            }
        }
    }



    override fun onTtsStart() {
        BleConnector.sendObject(
            BleKey.RECORD_PACKET,
            BleKeyFlag.UPDATE,
            BleRecordPacket().apply {
                mStatus = 6
            }
        )
    }

    override fun onTtsStop() {
        BleConnector.sendObject(
            BleKey.RECORD_PACKET,
            BleKeyFlag.UPDATE,
            BleRecordPacket().apply {
                mStatus = 7
            }
        )
    }

    private fun handMessage(aiAnswer: AIAnswer?){
        BaseBleLogger.debug("AIManager VoiceManager AIChat handleResponse -> " + aiAnswer)
        aiAnswer?.apply {
            index++
            //let first one pass,force send the data
            if (index == 1 || ended == 1|| (text.toByteArray().size < BleVoice.CONTENT_MAX_LENGTH && System.currentTimeMillis() - lastSendTime > 600)){
                BleVoice(
                    mType = 1,
                    mTime = System.currentTimeMillis(),
                    mMode = VoiceManagerV2.getVoiceMode(),
                    mContent = text + if (DeviceFeatures.showAiGeneratedLabel()) "\n " + getStringRes(R.string.ai_generated_label) else "").apply {
                    VoiceManagerV2.senAudioTextToDevice(this)
                    BleConnector.setDisableStreamLog(true)
                    // The clock resets only when a send happens, so skipped chunks do not delay
                    // the next send.
                    lastSendTime = System.currentTimeMillis()
                    // History is re-read from preferences on each send, so the entry checked below
                    // is whatever was last stored, normally the pending entry added by onSttText.
                    val sp = AppPreferences.getSp()
                    val list = (try {
                        JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list")).asJsonArray
                            .map { Gson().fromJson(it, VoiceMessage::class.java) }
                    } catch (e: Exception) {
                        emptyList<VoiceMessage>()
                    }).toMutableList()
                    // Only the last history entry is updated, and only while pending; the final
                    // chunk sets status 0.
                    val lastMessage = list.lastOrNull()
                    if (lastMessage != null && lastMessage.mStatus == 1){
                        if (ended == 1){
                            lastMessage.mStatus = 0
                        }
                        lastMessage.mContent = text
                        AppPreferences.getSp().put(VoiceMessage::class.java.name + "_list", Gson().toJson(list))
                        EventKeys.postEvent("SEND_VOICE")
                    }
                }
            }

        }
    }
}
