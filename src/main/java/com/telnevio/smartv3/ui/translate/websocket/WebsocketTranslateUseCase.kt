/*
 * Runs a speech-translation session by joining a websocket repository to an audio repository.
 * startConversation connects the socket with a request built from the shared TranslationJob and
 * forwards captured audio bytes to the socket client. collectData starts a single collector that
 * turns STT messages into entries in a local list and emissions on results, and turns audio-end
 * messages into emissions on the path flow and calls to the entity repository. stopConversation
 * stops or drains audio before disconnecting, and clear also cancels the collector and empties the
 * list.
 */
package com.telnevio.smartv3.ui.translate.websocket

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.TranslationJob
import com.android.mltcode.paycertificationapi.TranslationParams
import com.telnevio.smartv3.ui.translate.AudioRepository
import com.telnevio.smartv3.ui.translate.TranslateEntityRepository
import com.telnevio.smartv3.util.websocket.ConnectionState
import com.telnevio.smartv3.util.websocket.data.AudioEndMessage
import com.telnevio.smartv3.util.websocket.data.STTMessage
import com.telnevio.smartv3.util.websocket.data.WebSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WebsocketTranslateUseCase(
    private val scope: CoroutineScope,
    private val wsRepo: TranslateWebSocketRepository,
    private val audioRepo: AudioRepository,
    private val entityRepository: TranslateEntityRepository? = null
) {
    private var collectJob: Job? = null
    private val tag: String = "MyTranslateUseCase"
    /**
     * replay = 1 lets a subscriber that arrives late still get the most recent result and its
     * update flag.
     */
    private val resultFlow: MutableSharedFlow<Pair<TranslationParams, Boolean>> =
        MutableSharedFlow(replay = 1)
    val results: SharedFlow<Pair<TranslationParams, Boolean>> = resultFlow.asSharedFlow()

    private val uiState = TranslationJob.create()

    val connectionState: StateFlow<ConnectionState> = wsRepo.connectionState
    val speakingState: StateFlow<Boolean> = audioRepo.getRecordingState()
    private val pathFlow: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Repeated identical paths are dropped, and a path is passed on only after 1000 ms with no
     * newer path.
     */
    val debouncedPaths = pathFlow.asSharedFlow().distinctUntilChanged().debounce { 1000L }

    /**
     * True while recording or while the socket is Connected; eager sharing keeps the value live
     * from construction, starting at false.
     */
    val speakingOrConnectedFlow: StateFlow<Boolean> = combine(
        connectionState, speakingState
    ) { conn, speaking ->
        val connectNet = conn is ConnectionState.Connected
        BaseBleLogger.instance.debug("$tag ConnectState:$conn SpeakingState:$speaking")
        speaking || connectNet
    }.stateIn(
        scope = scope, started = SharingStarted.Eagerly, initialValue = false
    )
    /**
     * True only when recording and Connected at the same time.
     */
    val connectedAndSpeakingFlow: StateFlow<Boolean> = combine(
        connectionState, speakingState
    ) { conn, speaking ->
        val connectNet = conn is ConnectionState.Connected
        speaking && connectNet
    }.distinctUntilChanged().stateIn(
        scope = scope, started = SharingStarted.Eagerly, initialValue = false
    )

    /**
     * Maps the message into TranslationParams and keeps messages in step with what results emits.
     * If the last stored entry has ttsEnd 0, the new result replaces it and the pair carries true.
     * If the last entry has ttsEnd 1, or the list is empty, the result is appended and the pair
     * carries false.
     */
    private fun buildResult(message: STTMessage): Pair<TranslationParams, Boolean> {
        val content = message.text
        val trans = message.translation ?: ""
        val lang = message.to_lang
        val type = message.type
        val duration = message.duration
        val sessionId = message.sessionId
        val ttsEndValue = message.tts_end
        //映射
        val result = TranslationParams(
            text = trans,
            voiceText = content,
            toLan = lang,
            duration = duration,
            sessionId = sessionId,
            ttsEnd = ttsEndValue,
        )
        // The last entry is replaced until its TTS has ended
        val isUpdate = if (messages.isNotEmpty()) {
            val preEndValue = messages.last().ttsEnd
            // Any value other than 1 counts as TTS not yet ended, so the entry stays replaceable.
            preEndValue != 1
        } else {
            false
        }
        if (isUpdate) {
            messages[messages.lastIndex] = result
        } else {
            messages.add(result)
        }
        return result to isUpdate
    }

    companion object {
        fun doNothing() {

        }
    }

    fun prepareAudio() {
        audioRepo.stopRecordAndStreamPlayer()
    }


    fun getAudioFlow(): Job {
        return audioRepo.stopRecord()
    }


    fun releaseAudio() {
        audioRepo.playOutput()
    }

    suspend fun finishAudio() {
        audioRepo.drainOutput()
    }

    fun logAudioMessage() {
        BaseBleLogger.instance.debug("MyTranslateUseCase AudioMessage:$uiState")
    }

    fun startConversation(
        mode: TranslateUseCaseMODE,
        needPlayAudio: Boolean = true,
        needRecord: Boolean = true,
    ): Job {
        // In STREAM mode the microphone is attached only when needRecord is true. FILE mode always
        // attaches the input listener. In both modes each byte chunk is sent straight to the
        // socket client.
        return scope.launch(Dispatchers.IO){
            when (mode) {
                TranslateUseCaseMODE.STREAM -> {
                    wsRepo.connect(uiState.toRequest())
                    if (needRecord) {
                        audioRepo.attachInputListenerAndStop(needPlayAudio) { bytes ->
                            wsRepo.client.send(bytes)
                        }
                    }
                }

                TranslateUseCaseMODE.FILE -> {
                    wsRepo.connect(uiState.toRequest())
                    audioRepo.attachInputListener { bytes ->
                        wsRepo.client.send(bytes)
                    }
                }
            }
        }
    }

    fun stopConversation(
        mode: TranslateUseCaseMODE,
    ): Job {
        // Audio is stopped or drained before the disconnect, inside the same coroutine, so the
        // input is closed first.
        return scope.launch(Dispatchers.IO){
            when (mode) {
                TranslateUseCaseMODE.STREAM -> {
                    audioRepo.stopRecordAndStreamPlayer()
                }

                TranslateUseCaseMODE.FILE -> {
                    audioRepo.drainInput()
                }
            }

            wsRepo.disconnect()
        }

    }

    /**
     * Mirrors the entries sent on results; only the last one can be overwritten by buildResult.
     */
    private val messages: MutableList<TranslationParams> = mutableListOf()

    fun collectData(){
        // A second active collector would handle each message twice, duplicating list entries and
        // emissions.
        if (collectJob?.isActive == true){
            return
        }
        val job = scope.launch(Dispatchers.IO){
            // A) 连接状态日志
            launch {
                connectionState.collect { state ->
                    BaseBleLogger.instance.debug("服务端WebSocket连接状态：$state")
                }
            }
            // B) 消息流处理
            launch(Dispatchers.IO) {
                getWebSocketMessages()
                    .collect { msg ->
                        when (msg) {
                            is STTMessage -> {
                                handleSttMessage(msg)
                            }
                            is AudioEndMessage -> {
                                handleAudioEnd(msg)
                            }
                            else -> {}
                        }
                        // Every message is logged, including types that the when ignores.
                        BaseBleLogger.instance.debug("服务端WebSocket日志打印：$msg")
                    }
            }
        }
        collectJob = job
    }

    private suspend fun handleSttMessage(msg: STTMessage) {
        // 写入实体仓库
        entityRepository?.setCurrentEntityFromMessage(msg)

        // 构建UI结果并发射
        val (params, isUpdate) = buildResult(msg)
        resultFlow.emit(params to isUpdate)
    }
    /**
     * Acts only when audio_end is true and an entity repository exists. A null path skips the emit
     * and the notify but is still logged.
     */
    private suspend fun handleAudioEnd(msg: AudioEndMessage) {
        if (msg.audio_end) {
            entityRepository?.let { repo ->
                // 文件写到本地的路径
                val path = audioRepo.fetchInputText()
                if (path != null) {
                    pathFlow.emit(path)
                    // The current uiState goes along with the path, so the repository sees the
                    // session settings in use.
                    repo.notifySttAudioEndChange(path, uiState)
                }
                BaseBleLogger.instance.debug("CurrentPath:$path")
            }
        }
    }

    /**
     * The local audio path is read and logged even without an entity repository, in which case
     * null is returned. Otherwise the result of inserting the session is returned.
     */
    suspend fun saveToRoom():String?{
        val localPath = audioRepo.fetchInputText()
        BaseBleLogger.instance.debug("$tag LocalAudioPath:$localPath")
        val repo = entityRepository ?: return null
        return repo.insertSessionWithEntities(
            localAudio = localPath,
        )
    }

    /**
     * Changes the shared TranslationJob in place; a later startConversation builds its request
     * from it.
     */
    fun updateUiState(update: TranslationJob.() -> Unit) {
        uiState.update()
    }

    fun getWebSocketMessages(): Flow<WebSocketMessage> = wsRepo.messages


    /**
     * Installs a listener that forwards each audio chunk to the socket client.
     */
    fun bindAudioSender() {
        audioRepo.setAudioListener { bytes ->
            wsRepo.client.send(bytes)
        }
    }

    /**
     * The collector is cancelled and the list emptied at once, but the disconnect and audio and
     * entity cleanup run in a new coroutine. Callers can join the returned Job to wait for that
     * teardown.
     */
    fun clear(): Job {
        collectJob?.cancel()
        collectJob = null
        messages.clear()
        return scope.launch {
            wsRepo.disconnect()
            audioRepo.stopAllJob()
            entityRepository?.clearEntities()
        }
    }

}
