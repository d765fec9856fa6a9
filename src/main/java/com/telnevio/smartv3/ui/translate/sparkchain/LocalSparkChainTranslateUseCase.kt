/*
 * Runs a live speech-translation session. License changes start or stop the recognizer. Recognizer
 * state decides whether microphone audio is fed to it. Results with status 2 are sent to speech
 * synthesis while auto-play is on, and each synthesized audio path is played and stored in a
 * record that is written to the database when the user stops. All collectors are launched on the
 * IO dispatcher in the given scope, and they share one config object and one record.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import com.android.mltcode.paycertificationapi.MutableResultFlow
import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.SharedFlowFactory
import com.android.mltcode.paycertificationapi.SharedState
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.TranslateConfig
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.ui.translate.AudioRepository
import com.telnevio.smartv3.util.audio_play.MediaPlayManager
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalSparkChainTranslateUseCase(
    private val scope: BlockingScope,
    private val audioRepo: AudioRepository,
    private val licenseManager: SparkLicenseManager,
    private val translator: RtasrManager,
    private val ttsManager: SparkChainTTS,
    private val repository: SharedState,
) {
    private val tag = "LocalXunFeiTranslateUseCase"
    val results: Flow<RecognitionResult> = translator.results
    val resultsForAudio: Flow<RecognitionResult> = translator.results

    private val player: MediaPlayManager = MediaPlayManager(scope)
    private val errors: MutableResultFlow<RecognitionResult> = SharedFlowFactory.create(extraBufferCapacity = 64)
    val translatorState = translator.state
    val recordState = audioRepo.getRecordingState()
    private val languages: List<LanguageTranslationData> = TranslateConfig.languages()
    private val config: TranslateConfig = TranslateConfig.defaultConfig()
    /**
     * This is true only while recording and while the translator is in Transferring.
     * distinctUntilChanged drops repeated values, and Eagerly starts collection at construction
     * with false as the value until both sources emit.
     */
    val recordingAndTranslating: StateHolder<Boolean> = combine(translatorState, recordState) { state, recording ->
                BaseBleLogger.debug("$tag combine $state $recording")
                recording && state is RtasrState.Transferring
            }.distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, false)

    private val aiRecord = AIRecords(mMainFunction = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type)
    private val saveLock = Mutex()

    // Serializes changes to the record that is saved at the end of a session.
    suspend fun updateAiRecord(function: (AIRecords) -> Unit) {
        // The lambda runs while the lock is held, and Mutex is not reentrant. A lambda that calls
        // updateAiRecord again would therefore suspend forever.
        saveLock.withLock {
            function(aiRecord)
        }
    }



    /**
     * Property initializers and init blocks run in declaration order, so the player, config and
     * flows above already exist before these collectors start.
     */
    init {
        collectTranslatorState()
        collectResultToTTS()
        collectAudioPathPlay()
        collectLicenseState()
    }



    /**
     * This re-initializes the SDK and then emits a status-2 result into the private error flow
     * without suspending.
     */
    fun sendError() {
        licenseManager.initSdk()
        errors.tryEmit(RecognitionResult(2, text = "-10086", status = 2))
    }

    /**
     * A non-empty path from the audio repository replaces whatever TTS path the record already
     * holds. The record is then inserted as it is.
     */
    fun saveToDatabase() = CoroutineRunner.launch(scope, DispatcherProvider.io()) {
        val path = audioRepo.fetchInputText()
        if (!path.isNullOrEmpty()) updateAiRecord { it.mAudioPath = path }
        val pcmResult = repository.insertRecord(aiRecord)
        BaseBleLogger.debug("$tag pcmResult:$pcmResult aiRecord:$aiRecord path:$path")
    }

    /**
     * Each new TTS path overwrites mAudioPath, so the record keeps only the latest one. Playback
     * starts immediately, because speech is already gated by autoPlay upstream.
     */
    fun collectAudioPathPlay() = CoroutineRunner.launch(scope, DispatcherProvider.io()) {
        ttsManager.textFlow.collect {
            updateAiRecord { record -> record.mAudioPath = it }
            player.play(it)
        }
    }

    fun stopRecord() {
        BaseBleLogger.debug("$tag stopRecord")
        audioRepo.stop()
        translator.stop()
    }

    fun stopPlayback() {
        player.stop()
    }

    /**
     * Order: playback first, then recorder and translator, then any pending synthesis.
     */
    fun stopAll() {
        player.stop()
        stopRecord()
        ttsManager.stop()
    }

    fun setAutoPlay(auto: Boolean) {
        config.autoPlay = auto
        // Turning auto-play off also stops the player.
        if (!auto) player.stop()
    }

    /**
     * The block mutates the shared config in place. Later results and the next translator.start
     * see the change.
     */
    fun updateConfig(update: TranslateConfig.() -> Unit) {
        config.apply(update)
        BaseBleLogger.debug("$tag Config:$config")
    }

    fun collectResultToTTS() =
        CoroutineRunner.launch(scope, DispatcherProvider.io()) {
            results.collect { result ->
                BaseBleLogger.debug("$tag RESULT $result")
                // Only status-2 results are spoken. A status-2 result with null text calls speak
                // with an empty string.
                if (result.status == 2 && config.autoPlay) {
                    val text = result.text
                    ttsManager.speak(text ?: "", config.speakerId)
                }
            }
        }

    fun onStopClicked() {
        // Saving happens only when both conditions hold. In every other case the SDK is
        // re-initialized through sendError.
        if (translatorState.value is RtasrState.Transferring && recordState.value) {
            stopRecord()
            saveToDatabase()
        } else sendError()
    }

    fun collectTranslatorState() = CoroutineRunner.launch(scope, DispatcherProvider.io()) {
        translatorState.collect {
            BaseBleLogger.debug("$tag STATE :$it")
            // Transferring installs a listener that forwards each audio chunk to the translator.
            // Error shows a toast and stops recording, and any other state stops recording.
            when (it) {
                is RtasrState.Transferring -> audioRepo.setAudioListener { data ->
                    translator.writeAudio(data)
                }
                is RtasrState.Error -> {
                    ToastUtils.showLong(it.message)
                    audioRepo.stop()
                }
                else -> audioRepo.stop()
            }
        }
    }

    fun collectLicenseState() =
        CoroutineRunner.launch(scope, DispatcherProvider.io()) {
            licenseManager.resultFlow.collect {
                BaseBleLogger.debug("$tag License Change :$it")
                // true starts the translator with the current config; false stops it.
                if (it) translator.start(config) else translator.stop()
            }
        }


    fun getLanguages() = languages

    /**
     * This only stops the player, the same call stopPlayback makes.
     */
    fun releasePlayer() = player.stop()
}
