/*
 * Handles realtime recognition results from the Baidu downloader, acting only on a final,
 * non-error result that has text. Depending on VoiceManager's mode, the recognized words are sent
 * to the device, sent along with a watch-face request, or, in the default path, recorded in stored
 * history and used to start an AI query. A connection failure shows a toast and reports the
 * generic recognition error through VoiceManager.
 */
package com.telnevio.smartv3.biz.voice

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.baidu.ai.speech.realtime.full.download.Result
import com.baidu.ai.speech.realtime.full.download.SimpleDownloader
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.util.stringRes
import com.valrevia.smable3.entity.BleVoice

class RealTimeDownloader : SimpleDownloader() {

    override fun onMessage(result: Result) {
        BaseBleLogger.debug("AIManager VoiceManager onMessage -> " + result.orignalJsonStr)
        // Set on every message, partial ones included, so recognition counts as running once any
        // result arrives; only the query branch below clears it.
        VoiceManager.speechRecRunning = true
        // Partial and error results are only logged, so a query starts once per finished utterance
        // rather than once per intermediate transcript.
        if (result.isError || !result.isFin) {
            return
        }

        val word = result.result
        if (TextUtils.isEmpty(word)) {
            VoiceManager.sendError(stringRes(R.string.speech_recognition_error))
            return
        }

        if (VoiceManager.isVoiceAIIdentify()) {
            VoiceManager.sendMsg(word)
            return
        } else if (VoiceManager.isSupportAIVoiceWatchface()) {
            //send
            VoiceManager.sendMsg(word)
            AIWatchFaceManager.sendWatchFaceRequest(word)
            return
        } else {
            // While an AI task is still running, a new query is refused and the device gets the
            // wait tip, so two queries never overlap.
            if (VoiceManager.isAiTaskRunning) {
                val msg: String = VoiceManager.mApp.getString(R.string.task_running_wait_tip)
                VoiceManager.sendError(msg)
                return
            }

            VoiceManager.apply {
                speechRecRunning = false
                val time = System.currentTimeMillis()
                // The recognized text goes to the device first, stamped with the current time and
                // voice mode, before history is written or the query starts.
                senAudioTextToDevice(BleVoice(type = 0, time = time, typeD = mVoiceMode, content = word))

                // Stored voice message history, falling back to an empty list if it can't be parsed
                val sp = AppPreferences.getSp()
                val list = (try {
                    JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list")).asJsonArray
                        .map { Gson().fromJson(it, VoiceMessage::class.java) }
                } catch (e: Exception) {
                    emptyList<VoiceMessage>()
                }).toMutableList()
                // The auto-refresh event is posted before the history write and SEND_VOICE after
                // it, so listeners reload once both new entries are stored.
                postEvent("SEND_VOICE_START_AUTO_REFRESH")
                list.add(
                    VoiceMessage(
                        mType = 1,
                        mContent = word
                    )
                )
                // An empty AI entry with status 1 is stored next to the user's words and carries
                // the AI mode; this pair is what the history shows while the reply is pending.
                list.add(
                    VoiceMessage(
                        mType = 2,
                        mContent = "",
                        mStatus = 1,
                        mEmoji = mAIMode
                    )
                )
                AppPreferences.getSp().put(VoiceMessage::class.java.name + "_list", Gson().toJson(list))
                postEvent("SEND_VOICE")

                BaseBleLogger.debug("AIManager VoiceManager onMessage -> start query: $word")
                voiceQuery(word)
            }

        }
    }

    /**
     * The raw failure reason is shown to the user in a long toast, while the device only receives
     * the generic recognition error text.
     */
    override fun onFailure(reason: String) {
        BaseBleLogger.debug("AIManager VoiceManager onFailure -> " + reason)
        ToastUtils.showLong(stringRes(R.string.speech_recognition_error) + "\n" + reason)
        VoiceManager.sendError(stringRes(R.string.speech_recognition_error))
    }

}
