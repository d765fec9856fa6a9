/*
 * Sends a text question to the streaming "/ai/chat" endpoint, joins the streamed answer chunks
 * into one growing text, and reports progress through a state holder and a throttled answer flow.
 * sendText sets the state to Loading. Each chunk is then parsed, appended and pushed as a
 * cumulative copy into an internal buffered flow. When a chunk is marked ended, the whole text is
 * spoken through server TTS. Collectors of answers receive only values that pass shouldEmit, whose
 * counters are shared by every collector.
 */
package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ChatState
import com.android.mltcode.paycertificationapi.MutableResultFlow
import com.android.mltcode.paycertificationapi.MutableStateHolder
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ResultCollector
import com.android.mltcode.paycertificationapi.ResultFlow
import com.android.mltcode.paycertificationapi.SharedFlowFactory
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.asResultFlow
import com.android.mltcode.paycertificationapi.asStateHolder
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AiChatAnswerData
import com.telnevio.smartv3.model.AiChatQuestionData
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.audio_play.MediaPlayManager
import com.telnevio.smartv3.util.tts.ServerTTSStrategy
import com.telnevio.smartv3.util.tts.TTSData
import com.telnevio.smartv3.util.tts.TTSManager

/**
 * 基于 AiChatQuestionData / AiChatAnswerData 的通用问答管理器，对接 ai/chat 接口。
 */
class ChatWithQWManager {
    private val tag = "ChatWithQWManager"

    private val mutableState: MutableStateHolder<ChatState> = StateFlowFactory.create(
        ChatState.Idle
    )
    val state: StateHolder<ChatState> = mutableState.asStateHolder()

    private val mutableAnswers: MutableResultFlow<AiChatAnswerData> =
        SharedFlowFactory.create(extraBufferCapacity = 64)

    /**
     * Holds the text length of the last value let through; because values are cumulative, the
     * difference gives the characters that arrived since then.
     */
    private var lastLength: Int = 0

    /** 上次下发的时间（毫秒） */
    private var lastTime: Long = 0

    /** 下发所需的最小新增字符数 */
    private val minCharDelta = 5

    /** 节流：至少间隔时间（毫秒） */
    private val minIntervalMs = 60L

    // TTS
    private val ttsManager = TTSManager()
    private val ttsStrategy = ServerTTSStrategy()
    private val mediaPlayer = MediaPlayManager()

    /**
     * 距上次下发超过间隔、文本增长超过阈值或已结束时下发
     */
    private fun shouldEmit(data: AiChatAnswerData): Boolean {
        // Example: with lastTime 1000, lastLength 10, now 1040 and a text of length 14 that is not
        // ended, deltaTime is 40 and deltaChars is 4, so both fail and the value is dropped; at
        // length 16, deltaChars is 6 and the value passes.
        val now = System.currentTimeMillis()
        val deltaTime = now - lastTime
        val deltaChars: Int = data.text.length - lastLength
        // Because ended == 1 always passes, the final complete answer reaches each collector even
        // inside the 60 ms window, and earlier dropped values lose no text.
        val emit =
            deltaTime > minIntervalMs || data.ended == 1
                    || deltaChars > minCharDelta
        // sendText never resets these counters, so the first chunk of a new answer can give a
        // negative deltaChars and pass only on time.
        if (emit) {
            lastTime = System.currentTimeMillis()
            lastLength = data.text.length
        }
        return emit
    }

    /**
     * Each collect subscribes separately; with several collectors, a value forwarded to one moves
     * the counters the others are checked against.
     */
    val answers: ResultFlow<AiChatAnswerData> = object : ResultFlow<AiChatAnswerData> {
        private val source = mutableAnswers.asResultFlow()

        // 仅转发 shouldEmit 通过的数据
        override suspend fun collect(collector: ResultCollector<AiChatAnswerData>) {
            source.collect(object : ResultCollector<AiChatAnswerData> {
                override suspend fun emit(value: AiChatAnswerData) {
                    if (shouldEmit(value)) collector.emit(value)
                }
            })
        }
    }

    /**
     * Only the TTS manager is released; the media player is left as it is.
     */
    fun release() {
        ttsManager.release()
    }

    /**
     * 通过服务端 TTS 播放文本。
     */
    fun speak(chatQuestion: AiChatQuestionData) {
        // The question's text and model both go into a request of the server TTS type; the
        // strategy and player are set again on every call.
        val ttsText = TTSData(chatQuestion.text, chatQuestion.model, TTSData.TTSType.Server)
        ttsManager
            .setStrategy(ttsStrategy)
            .setPlayer(mediaPlayer)
            .execute(ttsText)
    }

    /**
     * 发送文本问题（一次性发送完整文本，模型返回可分段）。
     */
    fun sendText(data:String) {
        // The same Gson instance serializes the question here and later parses every chunk.
        val chatQuestionData = createQuestion(data)
        // The builder is local to each call, so every request accumulates its own answer.
        val stringBuilder = StringBuilder()
        val gson = Gson()
        val json = gson.toJson(chatQuestionData)
        // Each good chunk later sets Succeeded, so the state becomes Succeeded after the first
        // chunk, not only after the last.
        mutableState.value = ChatState.Loading
        NetWorkUtils.postStreamRequest("/ai/chat", body = json, callback = object : ResponseHandler<String> {
            override fun handleResponse(originText: String?) {
                try {
                    val type = TypeToken.getParameterized(Response::class.java, AiChatAnswerData::class.java)
                    // A malformed chunk throws here and ends in the catch with the raw text, or
                    // "null", as the message.
                    val response = gson.fromJson(originText, type) as Response<AiChatAnswerData>
                    val data: AiChatAnswerData? = response.data
                    if (data == null) {
                        var formatMessage = ""
                        when (response.code) {
                            // For these codes the message is just the number, so 5002 becomes
                            // "5002"; code 4009 also shows the server message as a toast.
                            5001, 5002, 5003 -> formatMessage = response.code.toString()
                            4006 -> formatMessage = response.code.toString()
                            4009 -> {
                                ToastUtils.showLong(response.mesg)
                                formatMessage = response.mesg
                            }
                            else -> formatMessage = response.mesg
                        }
                        BaseBleLogger.instance.debug("$tag Response Message:$formatMessage")
                        mutableState.value = ChatState.Finished.Failed(formatMessage)
                        return
                    }
                    // 文本拼接和发射
                    stringBuilder.append(data.text)
                    if (data.ended == 1) {
                        speak(chatQuestionData.copy(text = stringBuilder.toString()))
                    }
                    // 文本拼接+tts合成之后，补齐文本在发送至UI
                    mutableAnswers.tryEmit(data.copy(text = stringBuilder.toString()))
                    mutableState.value = ChatState.Finished.Succeeded
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableState.value = ChatState.Finished.Failed(originText ?: "null")
                }
            }

            override fun handleError(error: String) {
                BaseBleLogger.instance.debug("$tag  handleError-> error:$error")
                mutableState.value = ChatState.Finished.Failed(error)
            }
        })

    }

    /**
     * The returned question has only its text set; its other fields keep their defaults.
     */
    fun createQuestion(data:String): AiChatQuestionData {
        return AiChatQuestionData(
            text = data
        )
    }

}
