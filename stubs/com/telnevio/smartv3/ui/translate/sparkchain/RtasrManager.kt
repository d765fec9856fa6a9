// Stand-in for the app's session wrapper of SparkChain real-time speech transcription and translation
// (the SDK is not served): a started session takes the audio written to it and, when it stops, makes
// it out with the words the stand-in speech service was taught (StandInBackend.addSpeech) and their
// translation into the right-hand language (addTranslation); the result comes final (status 2).
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.TranslateConfig
import com.telnevio.smartv3.standin.StandInBackend
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A real-time transcription session fed with PCM audio. */
class RtasrManager {
    private val heard = java.io.ByteArrayOutputStream()
    private var config: TranslateConfig? = null
    private val mutableResults = MutableSharedFlow<RecognitionResult>(extraBufferCapacity = 16)
    val results: SharedFlow<RecognitionResult> = mutableResults
    private val mutableState = MutableStateFlow<RtasrState>(RtasrState.Idle)
    val state: StateFlow<RtasrState> = mutableState

    /** Opens a session with [config]'s languages. */
    fun start(config: TranslateConfig) {
        reset()
        this.config = config
        mutableState.value = RtasrState.Transferring
    }

    /** Audio for the running session. */
    fun writeAudio(data: ByteArray) {
        if (mutableState.value == RtasrState.Transferring) synchronized(heard) { heard.write(data) }
    }

    /** Ends the session: what was heard comes as a final result. */
    fun stop() {
        val config = config ?: return
        this.config = null
        val audio = synchronized(heard) { heard.toByteArray().also { heard.reset() } }
        val words = if (audio.isEmpty()) "" else StandInBackend.wordsIn(audio)
        if (words.isNotEmpty()) {
            val translated = StandInBackend.translationOf(words, config.rightLanguage.orEmpty())
            mutableResults.tryEmit(RecognitionResult(text = translated, status = 2, content = words, extraInfo = translated,
                recognizeStatus = 2, translateStatus = 2))
        }
        mutableState.value = RtasrState.Idle
    }

    /** Ends the session and forgets its audio. */
    fun reset() {
        synchronized(heard) { heard.reset() }
    }
}
