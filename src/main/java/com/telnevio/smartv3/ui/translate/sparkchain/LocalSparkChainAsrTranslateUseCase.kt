package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.AsrResult
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import com.android.mltcode.paycertificationapi.ItsTranslator
import com.android.mltcode.paycertificationapi.RecognitionResultParser
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.TransferState
import com.android.mltcode.paycertificationapi.TranslationParams
import kotlinx.coroutines.launch
import com.telnevio.smartv3.ui.translate.AudioRepository
import com.telnevio.smartv3.util.audio_play.MediaPlayManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Runs a speech-to-speech pipeline in which final recognized text is translated, translations are
 * spoken when enabled, and the synthesized audio files are queued for playback; all stages start
 * listening as soon as the object is built.
 */
class LocalSparkChainAsrTranslateUseCase(
    private val scope: BlockingScope,
    private val audioRepo: AudioRepository,
    private val sparkChainLicenseManager: SparkLicenseManager,
    private val asrTranslator: RecognitionResultParser,
    private val its: ItsTranslator,
    private val tts: SparkChainTTS,
    private val repository: SparkChainSessionRepository
) {

    /**
     * One instance is read by recognition start, translation, speech and saving, so a change made
     * through updateState reaches every later call of each stage.
     */
    private val uiState: UiState = UiState.create()
    val asrResultFlow: Flow<AsrResult> = asrTranslator.resultFlow
    val statusFlow: StateHolder<TransferState> = asrTranslator.statusFlow
    var translatedTextFlow: Flow<String> = its.resultFlow
    val ttsFileFlow: Flow<String> = tts.textFlow
    val recordingState: StateHolder<Boolean> = audioRepo.getRecordingState()
    private val mediaPlayManager: MediaPlayManager = MediaPlayManager(scope)
    private var recordingJob: Job? = null

    init {
        collectData()
    }

    /**
     * Each call launches another four collectors on scope, and init already calls it once.
     */
    fun collectData() {
        scope.launch(DispatcherProvider.io) {
            // Only results with text and status 2 are passed on for translation
            asrResultFlow.filterIsInstance<AsrResult>()
                .filter { it.text != null && it.status == 2 }
                .map { it.text }
                .collect {
                    its.translate(
                        it,
                        uiState.sourceLanguage,
                        uiState.targetLanguage
                    )
                    // Recognition stops after each final result, so a session yields one
                    // translation; a new session starts only when the license flow emits true
                    // again.
                    stopRecognition()
                }
        }
        scope.launch(DispatcherProvider.io) {
            // Empty translations are dropped here so speech is never asked to speak nothing.
            translatedTextFlow.filter { it.isNullOrEmpty().not() }
                .collect {
                    // Read on every emission, so switching it through updateState takes effect
                    // from the next translation without restarting the collector.
                    if (uiState.isTranslationEnabled) {
                        tts.speak(
                            it,
                            uiState.voiceName
                        )
                    }
                }
        }
        scope.launch(DispatcherProvider.io) {
            ttsFileFlow.collect {
                mediaPlayManager.enqueue(it)
            }
        }
        scope.launch(DispatcherProvider.io) {
            sparkChainLicenseManager.resultFlow.collect {
                if (it) {
                    // Restart the recognition job, feeding recorded audio to the recognizer
                    if (recordingJob?.isActive == true) recordingJob?.cancel()
                    recordingJob = scope.launch(DispatcherProvider.io) {
                        asrTranslator.start(uiState)
                        // The listener is set after start returns, so recorded bytes reach the
                        // recognizer only once it has been started with the current uiState.
                        audioRepo.setAudioListener { bs ->
                            asrTranslator.writeAudio(bs)
                        }
                    }
                }
            }
        }
    }

    /**
     * The stored record takes the language pair current when this is called, not the pair in force
     * when the message was produced.
     */
    fun saveItem(aiMsg: TranslationParams): Job = scope.launch(DispatcherProvider.io) {
        val item = aiMsg.copy(
            fromLan = uiState.sourceLanguage,
            toLan = uiState.targetLanguage
        )
        repository.submitStt(item)
    }

    /**
     * Runs on the IO dispatcher; the returned Job lets a caller wait until the repository is
     * cleared.
     */
    fun saveAllData(): Job = scope.launch(DispatcherProvider.io) {
        repository.clear()
    }

    fun stopRecognition() {
        recordingJob?.cancel()
        asrTranslator.stop()
        audioRepo.stop()
    }

    fun stopPlay() {
        mediaPlayManager.stop()
    }

    fun playFile(path: String) {
        mediaPlayManager.play(path)
    }

    /**
     * Playback, recognition and speech stop; clearing recordingJob means the next true license
     * result starts a fresh job, while the collectors from init keep running on scope.
     */
    fun release() {
        stopPlay()
        stopRecognition()
        tts.stop()
        recordingJob = null
    }

    fun updateState(update: UiState.() -> Unit) {
        uiState.update()
    }

    fun releaseLicense() {
        sparkChainLicenseManager.reset()
    }

    fun releasePlayer() {
        mediaPlayManager.stop()
    }
}
