/*
 * Drives AI-note recording sessions from incoming BLE record packets, taking one of two paths
 * depending on a device feature flag. In speech-SDK mode (isMicrosoftMode), Opus-decoded audio
 * goes to the SDK and to an audio file. Recognition callbacks publish the running transcript into
 * configState, and each final result is trimmed to its new part, sent to the device and
 * translated. A watchdog restarts a stalled session. In the other mode, packets drive the Opus
 * decoder and the rtasr session. Both paths save by reading configState and the audio file path
 * into an AIRecords row, with session flags kept volatile because several coroutines read them.
 */
package com.telnevio.smartv3.ui.ai_note

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.TextSanitizer
import com.android.mltcode.paycertificationapi.SharedState
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ISendDataHandlerAX
import com.android.mltcode.paycertificationapi.JobFactory
import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.biz.voice.OpusManager
import com.telnevio.smartv3.model.ExternalKeyManager
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.microsoftTranslationLanguageList
import com.telnevio.smartv3.ui.translate.sparkchain.RtasrManager
import com.telnevio.smartv3.ui.translate.sparkchain.SparkLicenseManager
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.getExternalKey
import com.telnevio.smartv3.util.getResString
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleVoice
import com.valrevia.smable3.entity.Languages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AI笔记工具类
 * 管理音频录制、语音识别、翻译等核心逻辑
 */
object AiNoteUtil {

    private val TAG = "AiNoteUtil"

    /**
     * 协程作用域
     */
    val scope by lazy {
        // Every launch in this object that names no dispatcher runs here on the worker dispatcher.
        CoroutineScope(AppDispatchers.worker() + JobFactory.create())
    }

    /**
     * 语音识别会话管理器
     */
    val rtasrManager by lazy {
        RtasrManager()
    }

    /**
     * Spark 授权管理器
     */
    val sparkManager by lazy {
        SparkLicenseManager(scope)
    }

    /**
     * Opus音频管理器
     */
    val opusManager by lazy {
        OpusManager()
    }

    /**
     * Opus音频解码回调
     */
    private val callback = object : OpusManager.OnDecodeStreamCallback {
        override fun onStart() {
            BaseBleLogger.instance.debug("$TAG onStart")
        }

        // The two writes are launched separately, so neither the file write nor the rtasr write
        // waits for the other.
        override fun onDecodeStream(bs: ByteArray) {
            scope.launch(AppDispatchers.worker()) {
                fileOutputManager.write(bs)
            }
            scope.launch(AppDispatchers.worker()) {
                rtasrManager.writeAudio(bs)
            }
        }

        override fun onComplete(path: String) {
            BaseBleLogger.instance.debug("$TAG onComplete")
        }

        override fun onError(code: Int, msg: String) {
            BaseBleLogger.instance.debug("$TAG onError:$code $msg")
        }
    }

    /** 最后一次收到音频数据的时间 */
    @Volatile
    private var lastAudioTime = 0L

    /** 最后一次收到识别结果的时间 */
    @Volatile
    private var lastResultTime = 0L

    /** 当前是否有微软识别会话在运行 */
    @Volatile
    private var microsoftRunning = false

    /** 上次把 isMobileRecording 改回 false 并记录日志的时间 */
    @Volatile
    private var mobileRecordStartTime = 0L

    /** 当前源语言 */
    private var sourceLangData: LanguageTranslationData? = null

    /** 当前目标语言 */
    private var targetLangData: LanguageTranslationData? = null

    /** 看门狗重连计数 */
    @Volatile
    private var resumeCount = 0

    private var noteType = 0

    /** 非微软模式下的源语言 */
    private var sourceLang = "zh"

    /** 非微软模式下的目标语言 */
    private var targetLang = "en"

    /**
     * Started in startMicrosoft, fed by the decode callbacks, and read and cleared in addAiNote.
     */
    private val fileOutputManager = AudioFileOutputManager()

    /** 微软识别模式下的 Opus 解码回调 */
    val microsoftDecodeCallback = object : OpusManager.OnDecodeStreamCallback {
        override fun onStart() { BaseBleLogger.instance.debug("$TAG microsoft onStart") }
        override fun onDecodeStream(bs: ByteArray) {
            // Feeds the watchdog's audio-idle check.
            lastAudioTime = System.currentTimeMillis()
            // 若设备音频流正常到达，说明已切回设备模式，手机录音应已停止。
            if (microsoftRunning && !stopping) {
                val mgr = MicrosoftSDKManage.getInstance()
                if (mgr.isMobileRecording) {
                    mgr.isMobileRecording = false
                    // 5 秒内只记录一次日志
                    val now = System.currentTimeMillis()
                    // With a 5000 ms window, a log at t=10000 suppresses further logs until now
                    // exceeds 15000.
                    if (now - mobileRecordStartTime > 5000) {
                        mobileRecordStartTime = now
                        BaseBleLogger.instance.warn("${TAG} isMobileRecording was true, set back to false(设备音频流模式)")
                    }
                }
            }
            // Audio reaches the SDK directly on the decode callback, while the file write is
            // launched separately.
            MicrosoftSDKManage.getInstance().writeAudio(bs)
            scope.launch(AppDispatchers.worker()) {
                fileOutputManager.write(bs)
            }
        }
        override fun onComplete(path: String) { BaseBleLogger.instance.debug("$TAG microsoft onComplete") }
        override fun onError(code: Int, msg: String) { BaseBleLogger.instance.debug("$TAG microsoft onError:$code $msg") }
    }

    /**
     * Runs on first access to the object, launching these into scope.
     */
    init {
        collectBleAsrResult()
        collectState()
        collectPlayer()
    }

    /**
     * Used by the non-SDK path for stop statuses 2 and 3.
     */
    fun stopDecodeAndReset() {
        // 停止解码
        opusManager.stopDecodeStream()
        // 重置会话
        rtasrManager.reset()
    }

    /**
     * Builds the published text from recognizedText plus the incoming result without growing
     * recognizedText, so each call replaces the previous partial; for example, "Hi. " and "how
     * are" publish "Hi. how are".
     */
    private fun appendRecognizedText(text: String) {
        if (text.isEmpty()) return
        val tempText = if (recognizedText.isEmpty()) text else recognizedText + text
        configState.value =
            RecognitionResult(text = tempText, code = "-10086")
    }

    /**
     * Status 0 resolves the languages first, because startMicrosoft returns early while
     * sourceLangData is null.
     */
    fun saveAiNote(recordPacket: BleRecordPacket): Job = scope.launch(AppDispatchers.worker()) {
        if (isMicrosoftMode()) {
            if (recordPacket.mStatus == 0) resolveLanguages(recordPacket)
            handleMobilePacket(recordPacket)
        } else {
            handlePacket(recordPacket)
        }
    }

    /**
     * The current callback is saved only when it is some other callback, so repeated swaps never
     * overwrite the saved one with the holder itself.
     */
    fun swapSpeechCallback() {
        val mgr = MicrosoftSDKManage.getInstance()
        val current = mgr.getSpeechCallback()
        if (current != null && current != microsoftCallbackHolder) {
            savedSpeechCallback = current
        }
        mgr.setSpeechCallback(microsoftCallbackHolder)
    }

    /** 恢复之前保存的 speechCallback */
    fun restoreSpeechCallback() {
        // Restores only while the holder is still installed; otherwise the saved callback stays
        // kept.
        val saved = savedSpeechCallback ?: return
        val mgr = MicrosoftSDKManage.getInstance()
        if (mgr.getSpeechCallback() == microsoftCallbackHolder) {
            savedSpeechCallback = null
            BaseBleLogger.instance.debug("$TAG restoreSpeechCallback")
            mgr.setSpeechCallback(saved)
        }
    }

    /**
     * Set by a stop and cleared by start or revive; while true it blocks watchdog and
     * onStopTransmission resumes and the status-5 save.
     */
    @Volatile
    private var stopping = false

    /** true=强制停止，之后仍有音频包到达时会恢复会话 */
    @Volatile
    private var forceStopped = false

    /**
     * Caps resumes per session; the counter is reset on start and revive.
     */
    private val SPEECH_MAX_RESUME_COUNT = 60

    private val SPEECH_WATCHDOG_TIMEOUT = 15000L

    private val SPEECH_WATCHDOG_INTERVAL = 3000L

    /** 当前看门狗的序号，较旧的看门狗循环据此退出 */
    @Volatile
    private var watchdogSession = 0

    /**
     * Returns when no session runs, so a second stop packet does nothing. Decoding stops before
     * recognition, and saving waits 500 ms, so results arriving in that window still reach the
     * saved text before both text buffers are cleared.
     */
    fun stopMicrosoftTranslateAndSaveAiNote(byForce: Boolean = false) {
        if (!microsoftRunning) return
        BaseBleLogger.instance.debug("$TAG stopMicrosoftTranslateAndSaveAiNote byForce=$byForce")
        microsoftRunning = false
        forceStopped = byForce
        stopping = true
        opusManager.stopDecodeStream()
        val mgr = MicrosoftSDKManage.getInstance()
        mgr.stopRecognition()
        scope.launch {
            delay(500)
            addAiNote()
            recognizedText = ""
            previousText = ""
        }

    }

    /** 看门狗：检测无结果超时并自动恢复会话 */
    private fun startMicrosoftWatchdog(): Job {
        // A newer watchdog takes over, so an older loop still waiting in delay ends.
        val session = ++watchdogSession
        return scope.launch(AppDispatchers.worker()) {
            // Checked each cycle so the loop ends once the session stops or a newer watchdog
            // starts.
            while (microsoftRunning && session == watchdogSession) {
                delay(SPEECH_WATCHDOG_INTERVAL)
                // Uses continue so the while condition decides whether the loop ends.
                if (!microsoftRunning || stopping || session != watchdogSession) continue
                val now = System.currentTimeMillis()
                val audioIdle = now - lastAudioTime
                val resultIdle = now - lastResultTime
                // Only resumes while audio is still arriving and results have been idle past the
                // 15 s timeout. Before any audio has arrived (lastAudioTime 0), result idleness
                // alone is enough. At a 3 s interval a stall is noticed 15 to 18 s after the last
                // result.
                if (lastAudioTime > 0 && audioIdle > SPEECH_WATCHDOG_TIMEOUT) continue
                if (resultIdle > SPEECH_WATCHDOG_TIMEOUT) {
                    BaseBleLogger.instance.debug("$TAG microsoft watchdog: no result for ${resultIdle/1000}s, reconnecting (audioIdle=${audioIdle/1000}s)")
                    resumeMicrosoftSession("watchdog")
                }
            }
        }
    }

    /**
     * Selects the mobile or device record type in addAiNote and skips translation in
     * translateText.
     */
    private var mobileStreamMode = false

    /** 微软识别模式下处理录音包 */
    private fun handleMobilePacket(packet: BleRecordPacket) {
        // Audio packets (status 1) are not logged, because one arrives per audio chunk.
        if (packet.mStatus != 1) {
            BaseBleLogger.instance.debug("$TAG microsoft packet status=${packet.mStatus} mode=${packet.mMode}")
        }
        when (packet.mStatus) {
            0 -> startMicrosoft()

            1 -> {
                // Audio arriving after a forced stop reopens the session before this chunk is
                // decoded.
                if (!microsoftRunning && forceStopped) reviveMicrosoftSession()
                opusManager.writeAudioStream(packet.mPacket)
            }

            // Statuses 2 and 3 both stop without force, so later audio does not revive the
            // session.
            2 -> stopMicrosoftTranslateAndSaveAiNote()

            3 -> stopMicrosoftTranslateAndSaveAiNote()

            // Skipped during a stop, because the stop already saves after its delay.
            5 -> if (!stopping) addAiNote()

        }
    }

    /** 强制停止后仍有音频到达时，重新开启微软识别会话 */
    fun reviveMicrosoftSession() {
        // Needs languages resolved by an earlier start packet. Unlike startMicrosoft, this does
        // not restart the audio file.
        if (microsoftRunning || sourceLangData == null) return
        BaseBleLogger.instance.debug("$TAG microsoft revive session, audio keeps coming")
        // Seeds the prefix with the transcript already shown, so new results are appended after it
        // instead of replacing it.
        recognizedText = configState.value.text ?: ""
        previousText = ""
        // Fresh timestamp so the watchdog does not fire on the revived session at once.
        lastResultTime = System.currentTimeMillis()
        resumeCount = 0
        forceStopped = false
        stopping = false
        microsoftRunning = true
        swapSpeechCallback()
        MicrosoftSDKManage.getInstance().resetSdk()
        // On failure the session is marked stopped and the previous callback handed back.
        if (!configureMicrosoftLanguages()) {
            microsoftRunning = false
            restoreSpeechCallback()
            return
        }
        opusManager.startDecodeStream(microsoftDecodeCallback)
        startMicrosoftWatchdog()
    }

    /** 收到开始包时启动微软识别会话 */
    fun startMicrosoft() {

        if (microsoftRunning) {
            BaseBleLogger.instance.debug("$TAG startMicrosoft ignored, already running")
            return
        }
        // The transcript is cleared even when the readiness check below fails.
        lastSessionText = ""
        configState.value = RecognitionResult(code = "-10086")

        // 检查识别环境（key是否填写）
        if (!ensureMicrosoftSdkReady() || sourceLangData == null) {
            return
        }

        previousText = ""
        recognizedText = ""
        lastResultTime = System.currentTimeMillis()  // 记录开始时间，防止 watchdog 立即触发
        // Starting both clocks at now keeps the watchdog from resuming until 15 s pass without
        // results.
        lastAudioTime = System.currentTimeMillis()
        resumeCount = 0
        stopping = false
        forceStopped = false
        microsoftRunning = true

        // 替换 speechCallback
        swapSpeechCallback()
        // 重置SpeechSDK
        MicrosoftSDKManage.getInstance().resetSdk()

        if (!configureMicrosoftLanguages()) {
            microsoftRunning = false
            restoreSpeechCallback()
            return
        }

        // 开始输出录音文件
        fileOutputManager.start(scope)

        // 开始解码
        opusManager.startDecodeStream(microsoftDecodeCallback)

        startMicrosoftWatchdog()
    }

    fun sendBleVoice(voice: BleVoice) {
        // Drops the voice when the device feature disables audio text.
        if (DeviceFeatures.instance.isAudioTextDisabled()) return

        BaseBleLogger.instance.debug("$TAG bleVoice:$voice")
        BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, voice)
    }

    /**
     * voiceType 0 marks recognized text and 1 a translation, as translateText passes them.
     */
    private fun sendMsgToDevice(text: String?, voiceType: Int = 0) {
        if (text.isNullOrEmpty()) return
        scope.launch(AppDispatchers.worker()) {
            ISendDataHandlerAX.sendVoiceText(text, voiceType, true, false, false)
        }
    }

    private fun resumeMicrosoftSession(trigger: String) {
        if (!microsoftRunning || stopping) return
        // With a limit of 60, the resume raising resumeCount from 59 to 60 still runs, and every
        // later one is refused.
        if (resumeCount >= SPEECH_MAX_RESUME_COUNT) {
            BaseBleLogger.instance.error("$TAG microsoft resume over limit($trigger), give up")
            return
        }
        resumeCount++
        BaseBleLogger.instance.debug("$TAG microsoft resume($trigger) count=$resumeCount")
        // The SDK reset runs in its own coroutine, off the caller's thread.
        scope.launch(AppDispatchers.worker()) {
            resetSpeechSession()
        }
    }

    private var previousText = ""

    /**
     * With previousText "Hello" and fullText "Hello world", the result is "world". A corrected
     * "Hallo world" does not share the prefix, so it is returned whole. An empty previousText also
     * yields the whole text.
     */
    private fun computeNewText(fullText: String): String {
        val newPart = if (fullText.startsWith(previousText)) {
            fullText.substring(previousText.length)
        } else {
            // 识别结果修正，用当前结果作为增量
            fullText
        }
        previousText = fullText
        return newPart.trim()
    }

    private var savedSpeechCallback: MicrosoftSDKManage.SpeechCallback? = null

    /**
     * Used by the non-SDK path when a start packet arrives.
     */
    fun clearSessionState() {
        lastSessionText = ""
        configState.value = RecognitionResult(code = "-10086")
        sparkManager.reset()
    }

    /**
     * Prefix kept across a revive and emptied on start and stop.
     */
    private var recognizedText = ""

    /**
     * Text of the last save attempt, nullable because the state's text may be null.
     */
    private var lastSessionText: String? = ""

    /**
     * Holds the live transcript, which addAiNote reads when saving.
     */
    private val configState = StateFlowFactory.create(
        RecognitionResult(code = "-10086")
    )

    /**
     * Its configure result is ignored, and configuring also installs the holder callback.
     */
    private fun resetSpeechSession() {
        MicrosoftSDKManage.getInstance().resetSdk()
        swapSpeechCallback()
        configureMicrosoftLanguages()
    }

    /** 微软识别结果回调 */
    val microsoftCallbackHolder = object : MicrosoftSDKManage.SpeechCallback {
        override fun onIdentifyResults(status: Int, result: String) {
            BaseBleLogger.instance.debug("$TAG microsoft onIdentifyResults status=$status str=$result")
            // Stamped before the empty check, so even empty results keep the watchdog quiet.
            lastResultTime = System.currentTimeMillis()

            if (result.isEmpty()) return

            // 拼接所有结果到 recognizedText
            appendRecognizedText(result)

            // 只有最终结果才翻译
            if (status == 2) {
                val newPart = computeNewText(result)
                if (newPart.isEmpty()) return
                translateText(newPart)
            }

        }

        override fun onStartTransmission() {
            BaseBleLogger.instance.debug("$TAG microsoft onStartTransmission")
            lastResultTime = System.currentTimeMillis()
        }

        override fun onStopTransmission() {
            BaseBleLogger.instance.debug("$TAG microsoft onStopTransmission running=$microsoftRunning stopping=$stopping")
            // An SDK-side stop during a live session is treated as a drop and resumed. After a
            // local stop, the earlier callback is restored.
            if (microsoftRunning && !stopping) {
                resumeMicrosoftSession("onStopTransmission")
            } else {
                restoreSpeechCallback()
            }
        }
    }

    /**
     * Even when the text is empty and no record is written, lastSessionText is still updated.
     */
    fun addAiNote() {
        val lastSessionText = configState.value.text
        this.lastSessionText = lastSessionText
        if (lastSessionText.isNullOrEmpty()) return
        val type = if (mobileStreamMode) translationConfig.mobileType() else translationConfig.deviceType()
        val microsoftMode = isMicrosoftMode()
        // SDK mode stores the resolved languages' rtasr codes, or "" when unresolved; the other
        // mode stores the sourceLang and targetLang fields.
        val sourceLanguage = if (microsoftMode) sourceLangData?.rtasrLanguage ?: "" else sourceLang
        val targetLanguage = if (isMicrosoftMode()) targetLangData?.rtasrLanguage ?: "" else targetLang
        // 保存笔记
        scope.launch(AppDispatchers.worker()) {
            // The recording's file is closed first (its queued audio written), so the note points at the whole recording.
            val path = fileOutputManager.getFilePath() ?: ""
            // Cleared only after the path is read, so the next recording starts a new file.
            fileOutputManager.clear()
            val result = translationConfig.insertRecord(
                AIRecords(
                    mMainFunction = type,
                    mContent = lastSessionText,
                    mAudioPath = path,
                    fromLan = sourceLanguage,
                    toLan = targetLanguage,
                )
            )
            BaseBleLogger.instance.debug("$TAG addAiNote result:$result")
        }
    }

    private val translationConfig = SharedState()

    private fun collectBleAsrResult() {
        scope.launch {
        }
    }

    private fun isMicrosoftMode(): Boolean {
        return DeviceFeatures.instance.isMicrosoftSpeech()
    }

    fun stop() {
        // Acts only in SDK mode with a running session; the stop itself runs in a coroutine on
        // scope.
        if (!isMicrosoftMode() || !microsoftRunning) return
        BaseBleLogger.instance.debug("$TAG stop() requested, audioIdle=${System.currentTimeMillis() - lastAudioTime}ms")
        scope.launch {
            stopMicrosoftTranslateAndSaveAiNote()
        }
    }

    /** 按录音包的语言码匹配源/目标语言 */
    private fun resolveLanguages(packet: BleRecordPacket) {
        val allLanguages = microsoftTranslationLanguageList
        // With no language list, both stay null and startMicrosoft then returns without starting.
        if (allLanguages.isEmpty()) {
            sourceLangData = null
            targetLangData = null
            return
        }

        val targetSourceLang = Languages.formatMicrosoftTargetLang(packet.mLanguage, "zh")
        val targetDestLang = Languages.formatMicrosoftTargetLang(packet.mToLanguage, "en")

        // An unmatched code falls back to the list's first entry, so source and target can both
        // become that entry.
        sourceLangData = allLanguages.firstOrNull { it.rtasrLanguage == targetSourceLang } ?: allLanguages.first()
        targetLangData = allLanguages.firstOrNull { it.rtasrLanguage == targetDestLang } ?: allLanguages.first()

        BaseBleLogger.instance.debug(
            "$TAG resolveMicrosoftLanguage " +
                    "mLanguage=${packet.mLanguage} -> $targetSourceLang (${sourceLangData?.asrLanguage}), " +
                    "mToLanguage=${packet.mToLanguage} -> $targetDestLang (${targetLangData?.asrLanguage})"
        )
    }

    private fun handlePacket(packet: BleRecordPacket) {
        when (packet.mStatus) {
            0 -> {
                clearSessionState()
            }

            1 -> {
                opusManager.writeAudioStream(packet.mPacket)
            }

            2 -> {
                stopDecodeAndReset()
            }

            3 -> {
                stopDecodeAndReset()
            }

            5 -> {
                addAiNote()
            }
        }
    }

    private fun collectPlayer(): Job = scope.launch(AppDispatchers.worker()) {
    }

    private fun collectState(): Job = scope.launch(AppDispatchers.worker()) {
    }

    /**
     * 微软识别的"就绪"检测：
     * 返回 true 表示 sdk key 与 speechConfig 已就绪可以开始 SDK 操作；
     * 返回 false 时已弹出相应提示。
     */
    fun ensureMicrosoftSdkReady(): Boolean {
        val sdkMgr = MicrosoftSDKManage.getInstance()
        // The key is fetched and set only while none is set yet. An empty key removes the stored
        // ExternalKeyManager preference and shows the unbind toast.
        if (!sdkMgr.isKeySet()) {
            val key = getExternalKey("sma-speech-key")
            if (key.isEmpty()) {
                BaseBleLogger.instance.error("${TAG} ensureMicrosoftSdkReady fail, speech key is empty")
                AppPreferences.getInstance().remove(ExternalKeyManager::class.java.name)
                ToastUtils.showLong(getResString(R.string.microsoft_sdk_unbind_tip))
                return false
            }
            sdkMgr.setSpeechKey(key)
        }
        // The speech config is initialised on every call, then checked.
        sdkMgr.initSpeechConfig()
        if (!sdkMgr.hasSpeechConfig()) {
            BaseBleLogger.instance.error("${TAG} ensureMicrosoftSdkReady fail, speechConfig is null")
            ToastUtils.showLong(getResString(R.string.speech_recognition_error))
            return false
        }
        return true
    }

    /**
     * 配置微软识别的源/目标语言（MicrosoftSDKManage）
     */
    fun configureMicrosoftLanguages(): Boolean {
        // Without a target, the target falls back to the source language and the SDK's default TTS
        // voice.
        val src = sourceLangData ?: return false
        val tgt = targetLangData
        val sdkMgr = MicrosoftSDKManage.getInstance()
        sdkMgr.setLanguages(
            sourceLanguages = src.asrLanguage,
            sourceAutoLanguage = false,
            targetTTScontent = tgt?.ttsViuceName ?: sdkMgr.getDefaultTtsVoiceName(),
            targetLanguages = tgt?.asrLanguage ?: src.asrLanguage,
            targetAutoLanguage = false,
        )
        sdkMgr.setSpeechCallback(microsoftCallbackHolder)
        return true
    }

    /**
     * 识别文本推到设备端，
     * 非 mobileStreamMode 时再翻译成目标语言（rtasr 语言码为空时用 asr 语言码）并推送译文
     */
    private fun translateText(text: String) {
        // Recognized text is always sent, even in mobileStreamMode, where no translation follows.
        sendMsgToDevice(TextSanitizer.sanitize(text))
        if (mobileStreamMode) return
        val target = targetLangData ?: return
        val targetRtasrLang =
            target.rtasrLanguage.orEmpty().ifBlank { target.asrLanguage.orEmpty() }.takeIf { it.isNotEmpty() }
                ?: return
        MicrosoftSDKManage.getInstance().translate(text, targetRtasrLang) { translated ->
            val clean = TextSanitizer.sanitize(translated)
            // Empty translations after sanitizing are not sent.
            if (clean.length > 0) sendMsgToDevice(clean, 1)
        }
    }

}
