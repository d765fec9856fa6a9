/*
 * Keeps one process-wide WebSocket session to a voice AI server. Audio goes out as binary frames,
 * with the client's hello announcing Opus at 16000 Hz mono. Binary replies are Opus-decoded and
 * played through PcmPlayer, while JSON text frames carry control messages plus speech-to-text,
 * reply-text and emotion events for the registered OnCallback. init sets up the codec, the player
 * and the token, then initWsManager builds the WsClient; the link counts as connected only once
 * the server answers the hello. While disconnected, recent audio and one text message are held and
 * flushed on that answer, and a one-second timer disconnects after ten minutes without traffic.
 */
package com.telnevio.smartv3.biz.voice.ai

import android.app.Application
import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.WsClient
import com.android.mltcode.paycertificationapi.WsStatusCallback
import com.blankj.utilcode.util.Utils
import com.telnevio.androidnetworklib.HttpLoggingInterceptor
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.getKeyValue
import com.smart.opus.OpusConstants
import com.smart.opus.SmartOpus
import com.valrevia.smable3.component.BleCache
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.ByteString
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

object WebSocketManager {
    const val TAG: String = "WebSocketManager"

    private var isInit = false
    private lateinit var mApp: Application
    var mOnCallback: OnCallback? = null

    /**
     * Bearer token sent in the Authorization header. It is read from the "sma-ai-pro-key" value in
     * init, so it is null until init has run.
     */
    private var mToken: String? = null

    /**
     * Last non-empty session_id seen on any incoming text message. It is copied into the listen
     * and abort messages, and it stays empty until the server sends one.
     */
    private var mSessionId = ""

    private var mOpus: SmartOpus? = null

    val mFrameDuration: Int = 20 // 每帧时长（毫秒）
    /**
     * Samples per frame: 16000 samples/s × 20 ms / 1000 = 320 samples.
     */
    val mFrameSize: Int = 16000 * mFrameDuration / 1000
    /**
     * Bytes per frame for 16-bit PCM: 320 samples × 2 = 640 bytes.
     */
    val mFrameBytes: Int = mFrameSize * 2

    private var mWsManager: WsClient? = null
    /**
     * Becomes true only when the server's "hello" arrives, not when the socket opens. It decides
     * whether audio and text are sent right away or buffered.
     */
    private var isWsConnected = false
    /**
     * Set when a WsClient is being built and cleared by any state update or by unInitWsManager. It
     * stops repeated send calls from starting overlapping connections.
     */
    private var isWsConnecting = false
    private var isMuted = false // 静音状态

    // 待发送消息缓存（仅保留最新）
    private var pendingMessage: String? = null

    // 音频缓冲列表
    private val audioBuffer = mutableListOf<TimestampedAudioData>()
    /**
     * Audio chunks older than this many milliseconds are dropped, both while buffering and when
     * the buffer is flushed.
     */
    private const val AUDIO_BUFFER_TIMEOUT = 3000L // 3秒后丢弃音频

    // 空闲定时器相关
    private var idleTimer: Timer? = null
    /**
     * Time of the last received message or sent audio chunk, checked against IDLE_TIMEOUT by the
     * idle timer.
     */
    private var lastAudioTime = 0L
    private const val IDLE_TIMEOUT = 10 * 60 * 1000L // 10分钟

    /**
     * Player for decoded reply audio, rebuilt by initPlayer. Its play-state changes drive
     * onTtsStart and onTtsStop.
     */
    var mPcmPlayer: PcmPlayer? = null

    /**
     * 检查空闲超时
     */
    private fun checkIdleTimeout() {
        val currentTime = System.currentTimeMillis()
        // With IDLE_TIMEOUT = 600000 ms, a last activity at t=0 triggers the disconnect on the
        // first check after t=600000. This runs on the Timer's thread, not the caller's.
        if (currentTime - lastAudioTime > IDLE_TIMEOUT) {
            BaseBleLogger.instance.debug("$TAG Idle timeout, unInitWsManager")
            unInitWsManager()
        }
    }

    /**
     * 重置空闲定时器
     */
    private fun resetIdleTimer() {
        lastAudioTime = System.currentTimeMillis()
    }

    /**
     * 发送缓存的音频数据（处理3秒丢弃逻辑）
     */
    private fun sendBufferedAudio() {
        synchronized(audioBuffer) {
            val currentTime = System.currentTimeMillis()
            // Only chunks at most 3000 ms old are kept. For example, a chunk stamped 1000 is sent
            // at time 3900 (age 2900) but dropped at time 4500 (age 3500).
            val validBuffer = audioBuffer.filter { currentTime - it.timestamp <= AUDIO_BUFFER_TIMEOUT }
            BaseBleLogger.instance.debug("$TAG sendBufferedAudio -> total:${audioBuffer.size}, valid:${validBuffer.size}")
            validBuffer.forEach {
                // The flag is checked per chunk, so if the connection drops mid-flush the
                // remaining chunks are skipped. They are still discarded by the clear below.
                if (isWsConnected) {
                    sendAudioStream(it.data)
                }
            }
            // The buffer is cleared even for expired or unsent chunks, so nothing is replayed on a
            // later connection.
            audioBuffer.clear()
        }
    }

    /**
     * 发送待处理的消息（仅最新一条）
     */
    private fun sendPendingMessage() {
        // Only one message is ever held here. It is cleared after one send attempt, whatever
        // sendText returns.
        pendingMessage?.let {
            val r = mWsManager?.sendText(it)
            BaseBleLogger.instance.debug("$TAG sendPendingMessage $it, $r")
            pendingMessage = null
        }
    }

    /**
     * 启动空闲定时器
     */
    private fun startIdleTimer() {
        // Cancels any running timer first, so repeated hello handling leaves a single timer.
        stopIdleTimer()
        BaseBleLogger.instance.debug("$TAG startIdleTimer")
        idleTimer = Timer()
        // The first check runs after 1 s, then once every second until stopIdleTimer cancels the
        // Timer.
        idleTimer?.schedule(object : TimerTask() {
            override fun run() {
                checkIdleTimeout()
            }
        }, 1000, 1000) // 每秒检查一次
    }

    /**
     * 停止空闲定时器
     */
    private fun stopIdleTimer() {
        BaseBleLogger.instance.debug("$TAG stopIdleTimer")
        idleTimer?.cancel()
        idleTimer = null
    }

    /**
     * 更新连接状态
     */
    private fun updateConnectionState(isConnected: Boolean) {
        // The flag is set before flushing because sendBufferedAudio checks isWsConnected for every
        // chunk.
        isWsConnected = isConnected
        isWsConnecting = false
        // On connect the timer is started, then buffered audio goes out before the pending text
        // message, keeping that order on the wire.
        if (isConnected) {
            startIdleTimer()
            sendBufferedAudio() // 发送缓存的音频数据（包含丢弃逻辑）
            sendPendingMessage() // 重发待处理消息（仅最新一条）
        } else {
            stopIdleTimer()
        }
    }

    fun destroy() {
        BaseBleLogger.instance.debug("$TAG destroy")
        // Teardown is the same as unInitWsManager. The codec, the player and the isInit flag are
        // left as they are.
        unInitWsManager()
    }

    fun encodeAudioStream(pcmData: ByteArray, frameSize: Int): ByteArray? {
        // Returns null when the Opus codec failed to construct in init or init has not run.
        return mOpus?.encode(pcmData, OpusConstants.FrameSize.fromValue(frameSize))
    }

    fun getAI_SERVER_URL(): String {
        // A run here points the socket at this machine through the setting
        AppPreferences.getSpUtils().getString("AI_SERVER_URL").takeIf { it.isNotEmpty() }?.let { return it }
        // Otherwise the endpoint is chosen by an exact string comparison against Api.BASE_URL,
        // with the second address used for every other value.
        return if (Api.BASE_URL == "https://dev.api-host.example/kotlinweb") {
            "wss://ai-dev.api-host.example/xiaozhi/v1/"
        } else {
            "wss://ai-c.api-host.example/xiaozhi/v1/"
        }
    }

    fun init(app: Application, getToken: Boolean = true) {
        // isInit is set before any step can fail, so a later call does nothing even if the Opus
        // constructor threw.
        if (!isInit) {
            isInit = true
            mApp = app
            BaseBleLogger.instance.debug("$TAG init")
            try{
                mOpus = SmartOpus()
            }catch (e:Exception){
                e.printStackTrace()
                BaseBleLogger.instance.debug("$TAG Opus -> init error！！！")
            }

            initPlayer()

            // With no token yet, the key is checked through DeviceInfoChecker. The key is read and
            // a connection is made only when the check reports true and getToken is set.
            if (TextUtils.isEmpty(mToken)) {
                DeviceInfoChecker.checkKey("sma-ai-pro-key") {
                    if (it == true) {
                        mToken = getKeyValue("sma-ai-pro-key")
                        if (getToken) {
                            initWsManager()
                        }
                    } else {
                        BaseBleLogger.instance.debug("$TAG ak error")
                    }
                }
            } else {
                mToken = getKeyValue("sma-ai-pro-key")
                if (getToken) {
                    initWsManager()
                }
            }
        }
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun initPlayer() {
        // Both directions use 16000 Hz mono, matching the audio_params in the hello sent by
        // onOpen.
        mOpus?.decoderInit(OpusConstants.SampleRate._16000(), OpusConstants.Channels.mono())
        mOpus?.encoderInit(
            OpusConstants.SampleRate._16000(),
            OpusConstants.Channels.mono(),
            OpusConstants.Application.voip()
        )

        // Any earlier player is released before being replaced, so calling initPlayer again does
        // not leave two players.
        mPcmPlayer?.release()
        mPcmPlayer = PcmPlayer {
            BaseBleLogger.instance.debug("$TAG onPlayStateChanged $it")
            if (it === PcmPlayer.PlayState.playing) {
                mOnCallback?.onTtsStart()
            } else if (it === PcmPlayer.PlayState.stopped) {
                mOnCallback?.onTtsStop()
            }
        }
        // The argument 16000 matches the decoder's sample rate.
        mPcmPlayer?.init(4, 16000, 2)
    }

    /**
     * Receives WsClient events. Close, closing and failure all mark the link disconnected, and
     * only a server "hello" text marks it connected.
     */
    private var mWsStatusListener: WsStatusCallback = object : WsStatusCallback {
        override fun onClosed(code: Int, reason: String) {
            BaseBleLogger.instance.error("$TAG onClosed: $code, $reason")
            updateConnectionState(false)
        }

        override fun onClosing(code: Int, reason: String) {
            BaseBleLogger.instance.error("$TAG onClosing: $code, $reason")
            updateConnectionState(false)
        }

        override fun onFailure(t: Throwable, response: Response?) {
            BaseBleLogger.instance.error("$TAG onFailure: $t, $response")
            updateConnectionState(false)
        }

        override fun onMessage(text: String) {
            BaseBleLogger.instance.debug("$TAG onMessage: $text")
            try {
                // A "ping" returns before resetIdleTimer, so pings alone do not keep an idle
                // connection alive.
                if (text == "ping") {
                    return
                }
                // This runs before the "hello" branch, so lastAudioTime is fresh when
                // updateConnectionState(true) starts the idle timer.
                resetIdleTimer() // 收到消息重置定时器

                val data = JSONObject(text)
                val sessionId = data.optString("session_id")
                if (sessionId.isNotEmpty()) {
                    mSessionId = sessionId
                    BaseBleLogger.instance.debug(
                        "$TAG Update sessionId: $mSessionId"
                    )
                }

                val type = data.optString("type")
                when (type) {
                    "hello" -> {
                        // Repeated hellos while already connected do not restart the timer or
                        // re-flush buffers.
                        if (!isWsConnected) {
                            updateConnectionState(true)
                        }
                    }

                    "start" -> {
                        return
                    }

                    "llm" -> {
                        val emotion = data.optString("emotion")
                        if (emotion.isNotEmpty()) {
                            BaseBleLogger.instance.debug("$TAG llm -> emotion = $emotion")
                            mOnCallback?.onEmotion(emotion)
                        }
                        return
                    }

                    "stt" -> {
                        val t = data.optString("text")
                        if (t.isNotEmpty()) {
                            BaseBleLogger.instance.debug("$TAG stt -> $t")
                            mOnCallback?.onSttText(t, true)
                        }
                        return
                    }

                    "tts" -> {
                        val state = data.optString("state")
                        val ttsText = data.optString("text")
                        BaseBleLogger.instance.debug("$TAG tts -> $state, text:$ttsText")
                        // "sentence_start" delivers the text as unfinished only when it is
                        // non-empty. "stop" and "sentence_end" always report finished, possibly
                        // with empty text.
                        when (state) {
                            "sentence_start" -> {
                                if (ttsText.isNotEmpty()) {
                                    mOnCallback?.onTtsText(ttsText, false)
                                }
                            }
                            "stop", "sentence_end" -> {
                                mOnCallback?.onTtsText(ttsText, true)
                            }
                        }
                        return
                    }

                    "server" -> {
                        val msg = data.optString("msg")
                        // optDouble yields NaN when "duration" is absent. Here it is only logged.
                        val duration = data.optDouble("duration")
                        if (msg.isNotEmpty()) {
                            BaseBleLogger.instance.debug("$TAG server -> $msg $duration")
                        }
                        return
                    }

                    "emotion" -> {
                        val emotion = data.optString("emotion")
                        if (emotion.isNotEmpty()) {
                            BaseBleLogger.instance.debug("$TAG emotion -> $emotion")
                        }
                        return
                    }

                    else -> {
                        BaseBleLogger.instance.debug("$TAG 收到未知类型消息 -> $type, 原始数据：$text")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BaseBleLogger.instance.debug("$TAG 解析消息失败 -> ${e.localizedMessage}, 原始数据：$text")
            }
        }

        override fun onOpen(response: Response) {
            // The hello describes the outgoing audio format. The server's hello reply is what
            // completes the connection in onMessage.
            val hello = JSONObject().apply {
                put("type", "hello")
                put("version", 1)
                put("transport", "websocket")
                put("audio_params", JSONObject().apply {
                    put("format", "opus")
                    put("sample_rate", 16000)
                    put("channels", 1)
                    put("frame_duration", mFrameDuration)
                })
            }
            BaseBleLogger.instance.debug("$TAG onOpen hello: $hello")
            mWsManager?.sendText(hello.toString())
        }

        override fun onReconnect() {
            BaseBleLogger.instance.debug("$TAG onReconnect")
        }

        @OptIn(ExperimentalUnsignedTypes::class)
        override fun onMessage(bytes: ByteString) {
            resetIdleTimer() // 收到音频重置定时器
            // The decode is given a frame size of 320 × 6 = 1920, six times mFrameSize. It is
            // fixed here rather than derived from mFrameDuration.
            val decodePcmData = mOpus?.decode(
                bytes.toByteArray(),
                OpusConstants.FrameSize.fromValue(320 * 6)
            )
            // A null result, from a failed decode or a missing codec, is only logged and nothing
            // is written to the player.
            if (decodePcmData != null) {
                mPcmPlayer?.write(decodePcmData)
            } else {
                BaseBleLogger.instance.debug("$TAG onMessage 解码失败")
            }
        }
    }

    fun initWsManager() {
        // Before init has run, this only initializes with getToken = false and returns without
        // connecting. A later call makes the connection.
        if (!isInit) {
            init(Utils.getApp(), false)
            return
        }
        // While a connection attempt is in progress, further calls return without building another
        // client.
        if (!isWsConnecting) {
            isWsConnecting = true
            var macAddress = BleCache.mBleAddress
            if (macAddress.isEmpty()) {
                macAddress = "b7:ca:6b:ef:77:e2"
            }
            BaseBleLogger.instance.debug("$TAG initWsManager -> $macAddress")
            // Device-Id is the address with colons removed, so "12:34:56" becomes "123456". On
            // duplicate keys the NetWorkUtils headers win, because map plus keeps the right-hand
            // value.
            val map = mapOf(
                "Authorization" to "Bearer $mToken",
                "Protocol-Version" to "1",
                "Device-Id" to macAddress.replace(":", ""),
                "Client-Id" to "web_test_client"
            ) + NetWorkUtils.getHeadersMap()

            // Any existing client is disconnected before the reference is
            // replaced.
            if (mWsManager != null) {
                mWsManager?.disconnect()
                mWsManager = null
            }
            mWsManager = WsClient.Builder(mApp)
                .client(
                    OkHttpClient().newBuilder()
                        .addInterceptor(
                            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                                // 不记录请求头，避免 Authorization 令牌写入日志
                                setLevel(HttpLoggingInterceptor.Level.BASIC)
                            }
                        ).build()
                )
                .needReconnect(true)
                .wsUrl(getAI_SERVER_URL())
                .headers(map)
                .heartbeat(false)
                .debugMode(false)
                .build()

            // The listener is attached before connect, so onOpen and the hello exchange are not
            // missed.
            mWsManager?.setStatusListener(mWsStatusListener)
            mWsManager?.connect()
        }
    }

    fun sendAbortListenMessage() {
        val wsOrCantWork = JSONObject().apply {
            put("type", "listen")
            put("state", "abort")
            put("session_id", mSessionId)
        }
        // With no client this is a no-op and r is null. Nothing is buffered for later.
        val r = mWsManager?.sendText(wsOrCantWork.toString())
        BaseBleLogger.instance.debug(
            "$TAG sendAbortListenMessage $wsOrCantWork, $r"
        )
    }

    fun sendAbortMessage() {
        // Audio buffered while disconnected is dropped so it is not sent after the abort.
        synchronized(audioBuffer) {
            audioBuffer.clear()
        } // 清空待发送音频

        val wsOrCantWork = JSONObject().apply {
            put("session_id", mSessionId)
            put("type", "abort")
            put("reason", "wake_word_detected")
        }
        BaseBleLogger.instance.debug("$TAG sendAbortMessage $wsOrCantWork")
        mWsManager?.sendText(wsOrCantWork.toString())
        // Local playback is stopped right away, without waiting for the server.
        mPcmPlayer?.stop()
    }

    // 实时发送（不缓存）
    fun sendAudioStream(data: ByteArray) {
        // Sends immediately with no connection check. When mWsManager is null the data is silently
        // dropped.
        mWsManager?.sendBytes(ByteString.of(*data))
    }

    // 处理断线时的音频缓存
    fun sendAudioStreamWithBuffer(data: ByteArray) {
        val currentTime = System.currentTimeMillis()
        // Direct sending depends on the server hello, not just an open socket. Chunks that arrive
        // before the hello are buffered.
        if (isWsConnected) {
            // 连接正常时，直接发送
            sendAudioStream(data)
            resetIdleTimer() // 发送音频重置定时器
        } else {
            // 连接断开时，缓存音频
            synchronized(audioBuffer) {
                // The buffer is capped at 200 chunks. At the cap the oldest chunk is removed
                // before the new one is added, so the size stays at 200.
                if (audioBuffer.size < 200) { // 限制最大缓存数量
                    audioBuffer.add(TimestampedAudioData(data, currentTime))
                } else {
                    audioBuffer.removeAt(0)
                    audioBuffer.add(TimestampedAudioData(data, currentTime))
                }

                // 移除过期的音频（超过 3 秒）
                audioBuffer.removeAll { (currentTime - it.timestamp) > AUDIO_BUFFER_TIMEOUT }
            }

            // 触发重连（如果未连接）
            if (!isWsConnecting) {
                initWsManager()
            }
        }
    }

    /**
     * Sent only if a client exists, whether or not the hello has arrived. There is no buffering as
     * sendTextMessage has.
     */
    fun sendImageMessage(text: String, imgUrl: String) {
        val wsOrCantWork = JSONObject().apply {
            put("text", text)
            put("type", "listen")
            put("state", "detect")
            put("source", "text")
            put("imgUrl", imgUrl)
            put("session_id", mSessionId)
        }
        BaseBleLogger.instance.debug("$TAG sendImageMessage $wsOrCantWork")
        mWsManager?.sendText(wsOrCantWork.toString())
    }

    // 自动监听
    fun sendListenMessage() {
        // Same message as sendStartListenMessage with auto = true, but the sendText result is not
        // logged.
        val wsOrCantWork = JSONObject().apply {
            put("type", "listen")
            put("state", "start")
            put("mode", "auto")
            put("session_id", mSessionId)
        }
        BaseBleLogger.instance.debug("$TAG sendListenMessage $wsOrCantWork")
        mWsManager?.sendText(wsOrCantWork.toString())
    }

    // 开始监听（自动或手动模式）
    fun sendStartListenMessage(auto: Boolean = true) {
        val wsOrCantWork = JSONObject().apply {
            put("type", "listen")
            put("state", "start")
            put("mode", if (auto) "auto" else "manual")
            put("session_id", mSessionId)
        }
        val r = mWsManager?.sendText(wsOrCantWork.toString())
        BaseBleLogger.instance.debug("$TAG sendStartListenMessage $wsOrCantWork, $r")
    }

    fun sendStopListenMessage() {
        val wsOrCantWork = JSONObject().apply {
            put("type", "listen")
            put("state", "stop")
            put("session_id", mSessionId)
        }
        val r = mWsManager?.sendText(wsOrCantWork.toString())
        BaseBleLogger.instance.debug("$TAG sendStopListenMessage $wsOrCantWork, $r")
    }

    // WS 未连接时仅保留最新消息
    fun sendTextMessage(text: String) {
        // Unlike the listen messages, this one carries no session_id.
        val wsOrCantWork = JSONObject().apply {
            put("text", text)
            put("type", "listen")
            put("state", "detect")
            put("source", "text")
        }
        if (isWsConnected) {
            val r = mWsManager?.sendText(wsOrCantWork.toString())
            BaseBleLogger.instance.debug("$TAG sendTextMessage $wsOrCantWork, $r")
        } else {
            // 缓存最新消息（仅保留最后一条）
            pendingMessage = wsOrCantWork.toString()
            BaseBleLogger.instance.debug("$TAG sendTextMessage: Connection not ready, cached latest message")

            // 触发连接尝试
            if (!isWsConnecting) {
                initWsManager()
            }
        }
    }

    // 打断
    fun stopSpeaking() {
        // Carries no session_id and is sent only if a client exists.
        val wsOrCantWork = JSONObject().apply {
            put("type", "speak")
            put("state", "stop")
            put("mode", "auto")
        }
        BaseBleLogger.instance.debug("$TAG stopSpeaking $wsOrCantWork")
        mWsManager?.sendText(wsOrCantWork.toString())
    }

    fun toggleMute() {
        // The local flag flips even when no client exists to carry the message, so it can drift
        // from the server's state.
        isMuted = !isMuted // 切换状态
        val wsOrCantWork = JSONObject().apply {
            put("type", if (isMuted) "voice_mute" else "voice_unmute")
        }
        BaseBleLogger.instance.debug("$TAG toggleMute $wsOrCantWork")
        mWsManager?.sendText(wsOrCantWork.toString())
    }

    fun unInitWsManager() {
        BaseBleLogger.instance.debug("$TAG unInitWsManager")
        // Also called from the idle timer's thread. It clears the connection flags and the audio
        // buffer, but not pendingMessage or mSessionId.
        mWsManager?.disconnect()
        mWsManager = null
        isWsConnected = false
        isWsConnecting = false
        synchronized(audioBuffer) {
            audioBuffer.clear()
        } // 清空缓存
        stopIdleTimer()
    }

    /**
     * Implemented by the caller and invoked from the WebSocket listener and PcmPlayer callbacks.
     * onSttText is always given finish = true here.
     */
    interface OnCallback {
        fun onTtsStart()
        fun onEmotion(emotion: String)
        fun onSttText(sttText: String, finish: Boolean)
        fun onTtsText(ttsText: String, finish: Boolean)
        fun onTtsStop()
    }
}
