/*
 * Runs a live speech-translation session on the MicrosoftSDKManage singleton and turns each
 * recognized phrase into a translated text event and a cached WAV clip. startTranslate picks the
 * source and target language from which ear is speaking, makes sure the SDK has a key and config,
 * stores the session state and starts recognition with recognitionCallback. A recognition result
 * with status 2 is cut down to its newly added text and translated. The result is then emitted on
 * speakFlow, synthesized to PCM, converted to WAV, emitted on wavPathFlow and submitted to the
 * repository. The callbacks read sourceData, targetData, sessionId and lastText, so these must be
 * set before recognition starts.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.FlowConverter
import kotlinx.coroutines.flow.Flow
import com.android.mltcode.paycertificationapi.MutableStateHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PcmToWavConverter
import com.android.mltcode.paycertificationapi.SharedFlowFactory
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.TranslationParams
import kotlinx.coroutines.flow.asSharedFlow
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.voice.RecordingManager
import com.telnevio.smartv3.biz.voice.v2.VoiceManagerV2
import com.telnevio.smartv3.model.ExternalKeyManager
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.LeftAndRightPlayControl
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainSessionRepository
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.getResString
import com.telnevio.smartv3.util.getExternalKey
import com.telnevio.smartv3.util.audio_play.MediaPlayManager
import kotlinx.coroutines.Job
import java.io.File
import java.util.UUID

/**
 * 由本地微软 SDK 负责识别、翻译和合成，并将翻译后的语音缓存为 wav。
 */
class LocalMicrosoftAsrTranslateUseCase(
    private val scope: BlockingScope,
    private val repository: SparkChainSessionRepository,
) {
    private val TAG = "LocalMicrosoftAsrTranslateUseCase"

    /**
     * Both this class and the SDK transmission callbacks write this value, so it can change while
     * the recognizing field stays the same.
     */
    private val recognizingState: MutableStateHolder<Boolean> = StateFlowFactory.create(false)
    val recognizingFlow: StateHolder<Boolean> = FlowConverter.asStateHolder(recognizingState)
    private val speakChannel = SharedFlowFactory.create<TranslationParams>(extraBufferCapacity = 16)
    val speakFlow: Flow<TranslationParams> = speakChannel.asSharedFlow()
    private val wavPathChannel = SharedFlowFactory.create<String>(extraBufferCapacity = 16)
    val wavPathFlow: Flow<String> = wavPathChannel.asSharedFlow()

    private val mediaPlayManager = MediaPlayManager(scope)

    /**
     * Copied into TranslationParams.type for every result of the current session.
     */
    private var sessionId = 0
    private var sourceData: LanguageTranslationData? = null
    private var targetData: LanguageTranslationData? = null

    /**
     * This is the only guard used by startTranslate and stopTranslate. It is kept apart from
     * recognizingState, which the SDK callbacks also change.
     */
    @Volatile
    private var recognizing = false
    /**
     * Holds the full cumulative text of the previous result. startTranslate resets it to empty, so
     * the first result of a session is taken whole.
     */
    private var lastText = ""

    private val recognitionCallback = object : MicrosoftSDKManage.SpeechCallback {
        override fun onIdentifyResults(status: Int, result: String) {
            BaseBleLogger.debug("$TAG onIdentifyResults status=$status str=$result")
            // Other statuses and blank results are only logged and never translated.
            if (status == 2 && result.isNotBlank()) {
                val text = extractNewText(result)
                // A result that adds nothing after trimming, such as the same cumulative text
                // arriving twice, is dropped here.
                if (text.isBlank()) return
                translateRecognizedText(text)
            }
        }

        override fun onStartTransmission() {
            BaseBleLogger.debug("$TAG onStartTransmission")
            recognizingState.value = true
        }

        override fun onStopTransmission() {
            BaseBleLogger.debug("$TAG onStopTransmission")
            recognizingState.value = false
        }
    }

    fun startTranslate(
        isLeftEar: Boolean,
        leftLangData: LanguageTranslationData,
        rightLangData: LanguageTranslationData,
        id: Int
    ) {
        // A second start while recognition is running is ignored, so languages can only change
        // after stopTranslate.
        if (recognizing) {
            BaseBleLogger.debug("$TAG startTranslate ignored, already recognizing")
            return
        }

        // With the left ear speaking, the left language is translated into the right one. With
        // isLeftEar=false the roles swap, so source=rightLangData and target=leftLangData.
        val source = if (isLeftEar) leftLangData else rightLangData
        val target = if (isLeftEar) rightLangData else leftLangData
        val sourceAsrLang = source.asrLanguage.orEmpty()
        // rtasrLanguage is preferred. When it is null or blank, asrLanguage is used, and that may
        // be empty too, because only the source language is checked below.
        val targetLang = target.rtasrLanguage.orEmpty().ifBlank { target.asrLanguage.orEmpty() }
        val targetTts = target.ttsViuceName

        if (sourceAsrLang.isBlank()) {
            BaseBleLogger.error("$TAG startTranslate fail, sourceAsrLang is empty, source=$source")
            return
        }
        BaseBleLogger.debug(
            "$TAG startTranslate isLeftEar=$isLeftEar sourceAsr=$sourceAsrLang targetLang=$targetLang targetTts=$targetTts"
        )
        // This returns before any session field is touched, so a failed start leaves the previous
        // session's data in place.
        if (!ensureSdkReady()) {
            return
        }

        // Session state is stored before startRecognition so that results arriving during that
        // call can find the target language.
        sourceData = source
        targetData = target
        sessionId = id
        lastText = ""
        val microsoftSDKManage = MicrosoftSDKManage.getInstance()
        microsoftSDKManage.setRecognitionCallback(recognitionCallback)
        recognizingState.value = true
        recognizing = true
        microsoftSDKManage.startRecognition(
            sourceAsrLang,
            true,
            targetTts,
            target.asrLanguage,
            false
        )
        microsoftSDKManage.setRecognitionCallback(recognitionCallback)
    }

    fun stopTranslate() {
        // Repeated stops are no-ops. The flags are cleared before the SDK calls, so a failing SDK
        // call still leaves the class marked as stopped.
        if (!recognizing) return
        recognizing = false
        recognizingState.value = false
        BaseBleLogger.debug("$TAG stopTranslate")
        val microsoftSDKManage = MicrosoftSDKManage.getInstance()
        microsoftSDKManage.stopRecognition()
        microsoftSDKManage.releaseRecognizer()
        // Stopping also closes the Bluetooth recording path through RecordingManager.
        RecordingManager.getInstance().closeBluetooth()
    }

    fun release() {
        // Stops recognition and playback. Data already saved in the repository is not cleared.
        stopTranslate()
        mediaPlayManager.stop()
    }

    private fun translateRecognizedText(text: String) {
        // Results that arrive before any session has set these fields are dropped.
        val target = targetData ?: return
        val source = sourceData ?: return
        val targetLang = target.rtasrLanguage.orEmpty().ifBlank { target.asrLanguage.orEmpty() }
        // Translation completes asynchronously, and the lambda receives the translated string.
        MicrosoftSDKManage.getInstance().translate(text, targetLang) { translation ->
            onTranslated(source, target, text, translation)
        }
    }

    private fun onTranslated(
        source: LanguageTranslationData,
        target: LanguageTranslationData,
        recognizedText: String,
        translation: String,
    ) {
        BaseBleLogger.debug("$TAG translateAndSpeak translation=$translation")
        // fromLan and toLan take rtasrLanguage only, with no fallback to asrLanguage, so they can
        // be empty even when the translation used asrLanguage.
        val aiMsg = TranslationParams(
            type = sessionId,
            fromLan = source.rtasrLanguage.orEmpty(),
            toLan = target.rtasrLanguage.orEmpty(),
            text = translation,
            voiceText = recognizedText
        )
        CoroutineRunner.launch(scope, AppDispatchers.background()) {
            // The text event is emitted before synthesis starts, so collectors see the text before
            // any audio path.
            speakChannel.emit(aiMsg)
            // A blank translation is saved without synthesis and without a WAV path.
            if (translation.isBlank()) {
                saveItem(aiMsg)
                return@launch
            }
            synthesizeToWav(translation, target, aiMsg)
        }
    }

    private fun synthesizeToWav(
        text: String,
        target: LanguageTranslationData,
        aiMsg: TranslationParams,
    ) {
        val timeMillis = System.currentTimeMillis()
        // Both files share the timestamp but get separate UUIDs, so the PCM and WAV names differ
        // after the timestamp.
        val pcmFile = File(PathUtils2.getPath(PathType.AUDIO_CACHE), "ms_tts_${timeMillis}_${UUID.randomUUID()}.pcm")
        val wavFile = File(PathUtils2.getPath(PathType.AUDIO_CACHE), "ms_tts_${timeMillis}_${UUID.randomUUID()}.wav")
        MicrosoftSDKManage.getInstance().synthesizeToFile(
            text,
            target.ttsViuceName,
            LeftAndRightPlayControl.LEFT_AND_RIGHT,
            -1,
            pcmFile
        ) { pcm ->
            val wavPath = pcmToWav(pcm, wavFile)
            // The item is saved whether or not conversion produced a file, with an empty string in
            // place of a missing path. Only a real path is emitted on wavPathFlow.
            CoroutineRunner.launch(scope, AppDispatchers.background()) {
                if (!wavPath.isNullOrEmpty()) {
                    wavPathChannel.emit(wavPath)
                }
                saveItem(aiMsg.copy(wavPath.orEmpty()))
            }
        }
    }

    // 识别结果为累积文本，只取上次结果之后新增的部分
    private fun extractNewText(currentText: String): String {
        // Example: lastText "hello", current "hello world" gives " world", which trims to "world".
        // If the recognizer rewrote earlier words so the prefix no longer matches, the whole
        // current text is returned. lastText is updated in both cases.
        val newText = if (currentText.startsWith(lastText)) currentText.substring(lastText.length) else currentText
        lastText = currentText
        return newText.trim()
    }

    private fun pcmToWav(pcmFile: File, wavFile: File): String? {
        return try {
            // Files of 1024 bytes or less count as no audio and yield null. The finally block
            // still deletes the PCM file.
            if (!pcmFile.exists() || pcmFile.length() <= MIN_WAV_SIZE) {
                return null
            }
            val converter = PcmToWavConverter(SAMPLE_RATE, 16, 2)
            converter.convertToWav(pcmFile.absolutePath, wavFile.absolutePath)
            // The output has to pass the same size threshold, otherwise null is returned and no
            // path is emitted.
            if (wavFile.exists() && wavFile.length() > MIN_WAV_SIZE) wavFile.absolutePath else null
        } catch (e: Exception) {
            BaseBleLogger.error("$TAG pcmToWav error = $e")
            null
        } finally {
            if (pcmFile.exists()) {
                pcmFile.delete()
            }
        }
    }

    private fun ensureSdkReady(): Boolean {
        val microsoftSDKManage = MicrosoftSDKManage.getInstance()
        // The external key is only read when the SDK has no key yet. An empty key removes the
        // stored ExternalKeyManager preference and reports the failure by toast and to
        // VoiceManagerV2.
        if (!microsoftSDKManage.hasSpeechKey()) {
            val speechCode = getExternalKey("sma-speech-key")
            if (speechCode.isEmpty()) {
                BaseBleLogger.error("$TAG ensureSdkReady fail, speech key is empty")
                AppPreferences.getInstance().remove(ExternalKeyManager::class.java.name)
                ToastUtils.showLong(getResString(R.string.microsoft_sdk_unbind_tip))
                VoiceManagerV2.sendTranslationResultInput(getResString(R.string.fail))
                VoiceManagerV2.sendTranslationResultOutput(getResString(R.string.microsoft_sdk_unbind_tip))
                return false
            }
            microsoftSDKManage.setSpeechKey(speechCode)
        }
        // The config is initialized on every successful start, even when a key was already set.
        microsoftSDKManage.initSpeechConfig()
        if (!microsoftSDKManage.hasSpeechConfig()) {
            BaseBleLogger.error("$TAG ensureSdkReady fail, speechConfig is null")
            ToastUtils.showLong(getResString(R.string.speech_recognition_error))
            return false
        }
        return true
    }

    /**
     * Uses the same MediaPlayManager that release stops.
     */
    fun playWav(path: String) {
        mediaPlayManager.play(path)
    }

    /**
     * Launches a background job that clears the repository. The returned Job lets callers wait for
     * it.
     */
    fun saveAllData(): Job = CoroutineRunner.launch(scope, AppDispatchers.background()) { repository.clear() }

    /**
     * Submits one result to the repository in the background. It is called after synthesis, or
     * directly when the translation is blank.
     */
    fun saveItem(aiMsg: TranslationParams): Job = CoroutineRunner.launch(scope, AppDispatchers.background()) { repository.submitStt(aiMsg) }

    companion object {
        /**
         * Sample rate passed to PcmToWavConverter in pcmToWav.
         */
        const val SAMPLE_RATE = 24000
        /**
         * Byte threshold applied to both the PCM input and the WAV output in pcmToWav.
         */
        const val MIN_WAV_SIZE = 1024L
    }
}
