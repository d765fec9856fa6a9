/*
 * Runs a simultaneous-interpretation session on the shared MicrosoftSDKManage instance.
 * toggleRecording starts recognition with the chosen languages and installs this class's speech
 * callback, keeping any earlier callback so it can be put back later. Interim results (status 1)
 * are throttled and pushed on recordFlow. For final results (status 2), only the new portion is
 * translated, added to the running translation and synthesized to PCM, which is converted to WAV
 * and sent on speakFlow. Every change is also written into one shared AIRecords object under a
 * mutex, and toggleRecording inserts that object into the database when it stops a session.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.FlowConverter
import kotlinx.coroutines.flow.Flow
import com.android.mltcode.paycertificationapi.MutableResultFlow
import com.android.mltcode.paycertificationapi.MutableStateHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PcmToWavConverter
import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.SharedFlowFactory
import com.android.mltcode.paycertificationapi.SharedState
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.StateHolder
import kotlinx.coroutines.flow.asSharedFlow
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.voice.RecordingManager
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.model.ExternalKeyManager
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.LeftAndRightPlayControl
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.MicrosoftSDKManage.SpeechCallback
import com.telnevio.smartv3.util.getExternalKey
import com.telnevio.smartv3.util.getString

import java.io.File
import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class LocalMicrosoftSimultaneousUseCase(private val scope: BlockingScope) {
    private val tag = "LocalMicrosoftSimultaneousUseCase"
    /**
     * Set true on start and by onStartTransmission, and false on stop, onStopTransmission and
     * release; outside code sees it read-only through recordingFlow.
     */
    private val recordingState: MutableStateHolder<Boolean> = StateFlowFactory.create(false)

    val recordingFlow: StateHolder<Boolean> = FlowConverter.asStateHolder(recordingState)
    /**
     * The extra buffer lets emitRecordUpdate call the non-suspending tryEmit straight from the
     * speech callback.
     */
    private val recordChannel: MutableResultFlow<RecognitionResult> = SharedFlowFactory.create(extraBufferCapacity = 64)
    val recordFlow: Flow<RecognitionResult> = recordChannel.asSharedFlow()
    /**
     * Carries absolute paths of WAV files that passed the size check in convertPcmToWav.
     */
    private val speakChannel: MutableResultFlow<String> = SharedFlowFactory.create(extraBufferCapacity = 16)
    val speakFlow: Flow<String> = speakChannel.asSharedFlow()
    @Volatile
    private var isRecording: Boolean = false
    @Volatile
    private var sourceLanguage: LanguageTranslationData? = null
    @Volatile
    private var targetLanguage: LanguageTranslationData? = null
    /**
     * recognizedText holds the latest full recognition result and translatedText the space-joined
     * translations for the current session; startRecord resets both.
     */
    private var recognizedText: String = ""
    private var translatedText: String = ""
    /**
     * Last final text seen by getDeltaText, used to find the part that is new.
     */
    private var lastPartialText: String = ""
    private val aiRecordRepository = SharedState()
    /**
     * The same instance is reused for every session; startRecord clears its content, translation
     * and audio fields instead of creating a new record.
     */
    private val aiRecord: AIRecords = AIRecords(
        mMainFunction = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type,
        mFunctionType = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type
    )
    private val mutex = Mutex()
    /**
     * Callback that was registered before this one, kept so restoreSpeechCallback can reinstall
     * it.
     */
    private var previousSpeechCallback: SpeechCallback? = null
    /**
     * Last content and translation pair sent to recordFlow; null after a reset so the first update
     * of a session is always emitted.
     */
    private var lastContent: String? = null
    private var lastExtraInfo: String? = null
    private var lastResultTime: Long = 0
    @Volatile
    private var recordSession: Int = 0
    private companion object {
        const val SAMPLE_RATE = 24000
        /**
         * PCM or WAV files of this many bytes or fewer are treated as empty.
         */
        const val MIN_FILE_SIZE = 1024L
        const val MIN_INTERVAL_MS = 400L
    }
    private fun emitRecordUpdate() {
        // A final result that equals the last interim text, with no new translation, therefore
        // produces no second event.
        if (recognizedText == lastContent && translatedText == lastExtraInfo) return
        lastContent = recognizedText
        lastExtraInfo = translatedText
        recordChannel.tryEmit(
            RecognitionResult(
                content = recognizedText,
                recordPath = "-10086",
                extraInfo = translatedText
            )
        )
    }
    private val speechCallback = object : SpeechCallback {
        override fun onStartTransmission() {
            BaseBleLogger.instance.debug("$tag onStartTransmission")
            recordingState.value = true
        }
        override fun onStopTransmission() {
            BaseBleLogger.instance.debug("$tag onStopTransmission")
            recordingState.value = false
            // Restores right away when transmission stops; stopRecord also schedules a delayed
            // restore, and whichever runs second finds nothing to restore.
            restoreSpeechCallback()
        }
        override fun onIdentifyResults(status: Int, result: String) {
            BaseBleLogger.instance.debug("$tag onIdentifyResults status=$status str=$result")
            if (result.isEmpty()) return
            when (status) {
                // 中间结果也推送给UI，间隔400ms
                1 -> {
                    val now = System.currentTimeMillis()
                    // The 400 ms throttle drops interim results that arrive too soon after the
                    // last one. For results at 0, 250 and 450 ms, the one at 250 is dropped.
                    // Because lastResultTime is reset to 0, the first interim result of a session
                    // always passes.
                    if (now - lastResultTime < MIN_INTERVAL_MS) return
                    lastResultTime = now
                    recognizedText = result
                    emitRecordUpdate()
                }
                2 -> {
                    // The delta must be computed before recognizedText is overwritten with the
                    // full final text.
                    val deltaText = getDeltaText(result)
                    recognizedText = result
                    emitRecordUpdate()

                    // If a final result adds nothing new, the text shown in the UI is updated, but
                    // the record is not updated and nothing is translated.
                    if (deltaText.isEmpty()) return
                    // The coroutine reads recognizedText when it runs, which may already be a
                    // newer result.
                    CoroutineRunner.launch(scope, AppDispatchers.worker()) {
                        updateAiRecord { it.mContent = recognizedText }
                    }
                    translateRecognizedText(text = deltaText)
                }
            }
        }
    }

    fun release() {
        // stopRecord does nothing when no session is running, so the state is forced to false here
        // anyway; nothing is saved to the database.
        stopRecord()
        recordingState.value = false
    }

    fun toggleRecording() {
        if (isRecording) {
            stopRecord()
            saveToDatabase()
        } else {
            startRecord()
        }
    }

    /**
     * The key is fetched only if the SDK has none. If the fetched key is empty, the stored
     * ExternalKeyManager preference is removed and a toast is shown. initSpeechConfig runs on
     * every start.
     */
    private fun ensureSdkReady(): Boolean {
        val manage = MicrosoftSDKManage.getInstance()
        if (!manage.isSpeechKeySet()) {
            val key = getExternalKey("sma-speech-key")
            if (key.isEmpty()) {
                BaseBleLogger.instance.error("$tag ensureSdkReady fail, speech key is empty")
                AppPreferences.getInstance().remove(ExternalKeyManager::class.java.name)
                ToastUtils.showLong(getString(R.string.microsoft_sdk_unbind_tip))
                return false
            }
            manage.setSpeechKey(key)
        }
        manage.initSpeechConfig()
        if (!manage.isSpeechConfigReady()) {
            BaseBleLogger.instance.error("$tag ensureSdkReady fail, speechConfig is null")
            ToastUtils.showLong(getString(R.string.speech_recognition_error))
            return false
        }
        return true
    }

    private fun attachSpeechCallback() {
        val manage = MicrosoftSDKManage.getInstance()
        val currentSpeechCallback = manage.getSpeechCallback()
        // Skipping our own callback keeps a repeated start from saving it as the previous
        // callback, which would lose the original one.
        if (currentSpeechCallback != null && currentSpeechCallback !== speechCallback) {
            previousSpeechCallback = currentSpeechCallback
        }
        manage.setSpeechCallback(speechCallback)
    }

    private fun convertPcmToWav(pcmFile: File, wavFile: File): String? {
        // Returns the WAV path, or null when the PCM file is missing, the result is too small, or
        // conversion throws. The PCM file is deleted in every case, including success.
        try {
            if (!pcmFile.exists() || pcmFile.length() <= MIN_FILE_SIZE) {
                return null
            }
            // Converts with a 24000 Hz sample rate; the other two arguments are passed as fixed
            // values.
            val converter = PcmToWavConverter(SAMPLE_RATE, 16, 2)
            converter.convertToWav(pcmFile.absolutePath, wavFile.absolutePath)
            return if (wavFile.exists() && wavFile.length() > MIN_FILE_SIZE) {
                wavFile.absolutePath
            } else {
                null
            }
        } catch (e: Exception) {
            BaseBleLogger.instance.error("$tag pcmToWav error = ${e.toString()}")
        } finally {
            if (pcmFile.exists()) {
                pcmFile.delete()
            }
        }
        return null
    }

    private fun restoreSpeechCallback() {
        // The field is cleared before reinstalling, so a second call does nothing.
        val callback = previousSpeechCallback ?: return
        previousSpeechCallback = null
        BaseBleLogger.instance.debug("$tag restoreSpeechCallback")
        MicrosoftSDKManage.getInstance().setSpeechCallback(callback)
    }

    /**
     * Can be changed during a session. translateRecognizedText reads targetLanguage each time it
     * runs, while the record stores rtasrLanguage, or empty when it is null.
     */
    fun setLanguages(source: LanguageTranslationData, target: LanguageTranslationData) {
        sourceLanguage = source
        targetLanguage = target
        CoroutineRunner.launch(scope, AppDispatchers.worker()) {
            updateAiRecord {
                it.fromLan = source.rtasrLanguage.orEmpty()
                it.toLan = target.rtasrLanguage.orEmpty()
            }
        }
    }

    private fun startRecord() {
        if (isRecording) {
            BaseBleLogger.instance.debug("$tag startRecord ignored, already running")
            return
        }
        val sourceLanguage = sourceLanguage
        // Without a source ASR language no session starts, and the SDK is not touched.
        if (sourceLanguage == null || sourceLanguage.asrLanguage.isNullOrEmpty()) {
            BaseBleLogger.instance.error("$tag startRecord fail, source language is null")
            return
        }
        // With no target set, the source language is used as the target.
        val targetLanguage = targetLanguage ?: sourceLanguage

        if (!ensureSdkReady()) {
            return
        }

        recognizedText = ""
        translatedText = ""
        lastPartialText = ""
        lastContent = null
        lastExtraInfo = null
        lastResultTime = 0
        CoroutineRunner.launch(scope, AppDispatchers.worker()) {
            updateAiRecord {
                it.mContent = ""
                it.mExtraInfo = ""
                it.mAudioPath = ""
            }
        }

        // Increased before isRecording turns true, so a restore still pending from the previous
        // stop sees a session mismatch and is skipped.
        recordSession++
        isRecording = true
        recordingState.value = true

        val microsoftSDKManage = MicrosoftSDKManage.getInstance()
        attachSpeechCallback()
        microsoftSDKManage.startRecognition(
            sourceLanguage.asrLanguage,
            true,
            targetLanguage.ttsViuceName,
            translateLanguage = targetLanguage.asrLanguage,
            pushData = false)
        // Registered again after startRecognition returns, so this object's callback is the one
        // set once that call finishes.
        microsoftSDKManage.setSpeechCallback(speechCallback)
    }

    private fun stopRecord() {
        if (!isRecording) return
        BaseBleLogger.instance.debug("$tag stopRecord")
        isRecording = false
        recordingState.value = false
        val microsoftSDKManage = MicrosoftSDKManage.getInstance()
        microsoftSDKManage.stopRecognition()
        microsoftSDKManage.closeRecognizer()
        RecordingManager.getInstance().closeBluetooth()
        // Example: a session stops in session 3 and a new one starts within 1500 ms, so
        // recordSession becomes 4. The delayed check then fails, and the new session keeps its
        // callback.
        val session = recordSession
        CoroutineRunner.launch(scope) {
            delay(1500)
            if (session == recordSession && !isRecording) {
                restoreSpeechCallback()
            }
        }
    }

    private fun translateRecognizedText(text: String) {
        val targetLanguage = targetLanguage ?: return
        // Prefers rtasrLanguage and falls back to asrLanguage when it is blank; if both are empty,
        // no translation is made.
        val targetLanguageCode = targetLanguage.rtasrLanguage.orEmpty().ifBlank { targetLanguage.asrLanguage.orEmpty() }
        if (targetLanguageCode.isEmpty()) {
            return
        }
        MicrosoftSDKManage.getInstance().prepareTranslator()
        MicrosoftSDKManage.getInstance().translate(text, targetLanguageCode) { result ->
            appendTranslation(targetLanguage, result)
        }
    }

    private fun getDeltaText(text: String): String {
        // Example: if the last text was "Hello" and the new text is "Hello world", the delta is
        // "world" after trimming. A case-sensitive prefix mismatch returns the whole new text.
        val delta = if (text.startsWith(lastPartialText, ignoreCase = false)) {
            text.substring(lastPartialText.length)
        } else {
            text
        }
        lastPartialText = text
        return delta.trim()
    }

    /**
     * kotlinx Mutex is not reentrant, so a transform that calls updateAiRecord again would suspend
     * forever.
     */
    suspend fun updateAiRecord(transform: (AIRecords) -> Unit) {
        mutex.lock()
        try {
            transform(aiRecord)
        } finally {
            mutex.unlock()
        }
    }

    private fun saveToDatabase() = CoroutineRunner.launch(scope, AppDispatchers.worker()) {
        // A record holding only an audio path, with no text or translation, is not saved.
        if (aiRecord.mContent.isEmpty() && aiRecord.mExtraInfo.isEmpty()) {
            BaseBleLogger.instance.debug("$tag save2DataBase skip, nothing recognized")
            return@launch
        }
        val success = aiRecordRepository.insertRecord(aiRecord)
        BaseBleLogger.instance.debug("$tag save2DataBase result=$success aiRecord=$aiRecord")
    }

    private fun appendTranslation(targetLanguage: LanguageTranslationData, text: String) {
        val result = text.trim()
        if (result.isEmpty()) return
        // Example: "Hi" followed by "there" gives "Hi there". Only the new piece is spoken.
        translatedText = if (translatedText.isEmpty()) result else "$translatedText $result"
        BaseBleLogger.instance.debug("$tag translateAndSpeak translation=$result")
        CoroutineRunner.launch(scope, AppDispatchers.worker()) {
            updateAiRecord { it.mExtraInfo = translatedText }
        }
        emitRecordUpdate()
        synthesizeSpeech(result, targetLanguage)
    }

    private fun synthesizeSpeech(text: String, targetLanguage: LanguageTranslationData) {
        val timestamp = System.currentTimeMillis()
        // The PCM and WAV names share a timestamp but use separate random UUIDs, so names do not
        // clash even within one millisecond.
        val pcmFile =
            File(PathUtils2.getDirPath(PathType.AUDIO), "ms_tts_${timestamp}_${UUID.randomUUID()}.pcm")
        val wavFile =
            File(PathUtils2.getDirPath(PathType.AUDIO), "ms_tts_${timestamp}_${UUID.randomUUID()}.wav")
        MicrosoftSDKManage.getInstance().speak(
            content = text,
            voiceName = targetLanguage.ttsViuceName,
            leftAndRightPlayControl = LeftAndRightPlayControl.LEFT_AND_RIGHT,
            speakIndex = -1,
            audioFile = pcmFile
        ) { pcm -> onPcmConverted(wavFile, pcm) }
    }

    private fun onPcmConverted(wavFile: File, pcm: File) {
        // An empty path means nothing is emitted. Otherwise the record keeps only the latest WAV
        // path, overwriting it for each utterance.
        val audioFilePath = convertPcmToWav(pcm, wavFile).orEmpty()
        if (audioFilePath.isEmpty()) {
            return
        }
        speakChannel.tryEmit(audioFilePath)
        CoroutineRunner.launch(scope, AppDispatchers.worker()) {
            updateAiRecord { it.mAudioPath = audioFilePath }
        }
    }
}
