/*
 * Receives streamed speech-recognition results and routes each final transcript to the active
 * feature. Partial and error results are ignored; an empty final result becomes an error. The
 * check order is AI identify mode, then watch-face mode, then ordinary voice chat. Chat is refused
 * while an AI task runs. Otherwise the question and an empty answer placeholder are appended to
 * the stored history, and the query starts.
 */
package com.telnevio.smartv3.biz.voice

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.baidu.ai.speech.realtime.full.download.SimpleDownloader
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.util.getAppString

class RecognitionDownloader : SimpleDownloader() /* 负责语音识别的解析类*/ {
    /**
     * Transport-level failure: logs, shows a long toast with the raw message and reports the
     * generic recognition error.
     */
    override fun onFailure(s: String?) {
        BaseBleLogger.instance.debug("AIManager VoiceManager onFailure -> " + s)
        ToastUtils.showLong(getAppString(R.string.speech_recognition_error) + "\n" + s)
        VoiceManager.sendError(getAppString(R.string.speech_recognition_error))
    }

    override fun onMessage(result: com.baidu.ai.speech.realtime.full.download.Result) {
        BaseBleLogger.instance.debug("AIManager VoiceManager onMessage -> " + result.orignalJsonStr)
        // Set on every message, including partial ones; only the ordinary chat path below clears
        // it again.
        VoiceManager.speechRecRunning = true
        if (!result.isError) {
            //仅在fin返回的时候才认为结果可用，否则，当前仅仅是一部分语音识别的过程
            if (result.isFin) {
                if (!TextUtils.isEmpty(result.result)) {
                    // The first matching mode wins, so a watch-face request is never reached while
                    // identify mode is on.
                    if (VoiceManager.isVoiceAIIdentify) {
                        VoiceManager.sendMsg(result.result)
                    } else if (VoiceManager.isSupportAIVoiceWatchface) {
                        val content = result.result
                        VoiceManager.sendMsg(content)
                        // The transcript is sent both as a message and to the watch-face manager
                        // as its prompt.
                        AIWatchFaceManager.instance.handleResult(content)
                    } else {
                        val task = VoiceManager.isAiTaskRunning
                        // A running AI task blocks a new question; the transcript is dropped and a
                        // wait tip is sent instead.
                        if (task) {
                            val text = VoiceManager.mApp.getString(R.string.task_running_wait_tip)
                            VoiceManager.sendError(text)
                        } else {
                            VoiceManager.speechRecRunning = false
                            val content = result.result

                            //显示问题
                            VoiceManager.sendMsg(content)

                            val spUtils = AppPreferences.instance.spUtils
                            // History is stored as one JSON array under the VoiceMessage class
                            // name plus "_list". A missing, malformed or non-array value throws
                            // and falls back to an empty list, so the next write starts the
                            // history anew.
                            val savedList: List<VoiceMessage> = try {
                                JsonParser.parseString(spUtils.getString(VoiceMessage::class.java.name + "_list"))
                                    .asJsonArray
                                    .map { Gson().fromJson(it, VoiceMessage::class.java) }
                            } catch (e: Exception) {
                                emptyList()
                            }
                            val msgList: MutableList<VoiceMessage> = savedList.toMutableList()
                            VoiceManager.postEvent("SEND_VOICE_START_AUTO_REFRESH")
                            // Two entries per question: the user's text (resultType 1) and an
                            // empty answer placeholder (resultType 2, status 1) tagged with the
                            // current AI mode, presumably filled in when the reply arrives.
                            msgList.add(VoiceMessage(resultType = 1, content = content))
                            msgList.add(
                                VoiceMessage(
                                    content = "",
                                    resultType = 2,
                                    status = 1,
                                    aiMode = VoiceManager.mAIMode
                                )
                            )

                            // The list is written before SEND_VOICE is posted, so anything that
                            // reacts to the event and reads the stored list already sees both new
                            // entries.
                            AppPreferences.instance.spUtils.put(
                                (VoiceMessage::class.java.name) + "_list",
                                Gson().toJson(msgList)
                            )
                            VoiceManager.postEvent("SEND_VOICE")

                            //进行回答
                            BaseBleLogger.instance.debug("AIManager VoiceManager onMessage -> start query: $content")
                            // Starts the answer query only after the history and events are in
                            // place.
                            VoiceManager.voiceQuery(content)
                        }
                    }
                } else {
                    // A final result with empty text counts as a recognition failure.
                    VoiceManager.sendError(getAppString(R.string.speech_recognition_error))
                }
            }
        }
    }
}
