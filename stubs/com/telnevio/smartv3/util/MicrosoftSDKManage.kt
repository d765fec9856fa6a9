// Stand-in for the app's wrapper of the Microsoft speech service (recognition, translation and speech
// over the vendor's speech SDK, which is not served): it keeps the keys, languages and callbacks it
// is given; its speech config is ready once a speech key is set; the audio fed to a recognition is
// made out, when it stops, with the words the stand-in speech service was taught
// (StandInBackend.addSpeech); translation and speech give nothing back.
package com.telnevio.smartv3.util

import android.app.Application
import java.util.concurrent.ConcurrentHashMap

class MicrosoftSDKManage private constructor() {
    private var key: String? = null
    private var speechConfigReady = false
    private var speechCallback: SpeechCallback? = null
    private val callbacks = ConcurrentHashMap<String, SpeechCallback>()
    private var sourceLanguages: String? = null
    private var targetLanguages: String? = null
    private var ttsVoiceName: String? = null

    /** Whether the phone's microphone, not the watch, feeds the recognition. */
    var isMobileRecording = false

    fun init(app: Application) {
        speechConfigReady = false
    }

    fun setKey(key: String) = setSpeechKey(key)

    fun setSpeechKey(key: String) {
        this.key = key
    }

    fun isKeySet(): Boolean = !key.isNullOrEmpty()

    fun isSpeechKeySet(): Boolean = isKeySet()

    /** Builds the speech config from the key. */
    fun initSpeechConfig() {
        speechConfigReady = isKeySet()
    }

    fun hasSpeechConfig(): Boolean = speechConfigReady

    fun isSpeechConfigReady(): Boolean = speechConfigReady

    fun setLanguages(
        sourceLanguages: String?,
        sourceAutoLanguage: Boolean,
        targetTTScontent: String?,
        targetLanguages: String?,
        targetAutoLanguage: Boolean
    ) {
        this.sourceLanguages = sourceLanguages
        this.targetLanguages = targetLanguages
        this.ttsVoiceName = targetTTScontent
    }

    fun getDefaultTtsVoiceName(): String = DEFAULT_TTS_VOICE

    fun setSpeechCallback(callback: SpeechCallback?) {
        speechCallback = callback
    }

    fun getSpeechCallback(): SpeechCallback? = speechCallback

    fun addCallback(callback: SpeechCallback, tag: String) {
        callbacks[tag] = callback
    }

    /** The audio heard by the running recognition. */
    private val heard = java.io.ByteArrayOutputStream()

    /** Audio for the recognition: kept while the speech config is ready. */
    fun writeAudio(data: ByteArray) {
        if (speechConfigReady) synchronized(heard) { heard.write(data) }
    }

    fun feed(data: ByteArray) = writeAudio(data)

    fun prepareTranslator() {
    }

    /** Translates [text] into [language]: with no service [onResult] is not called. */
    fun translate(text: String, language: String, onResult: (String) -> Unit) {
    }

    /** Speaks [text] with [voice]: with no service nothing is heard. */
    fun speak(text: String, voice: String?) {
    }

    /** Ends the recognition: the words heard come as a final result (status 2), then the end of transmission. */
    fun stopRecognition() {
        val audio = synchronized(heard) { heard.toByteArray().also { heard.reset() } }
        val words = if (audio.isEmpty()) "" else com.telnevio.smartv3.standin.StandInBackend.wordsIn(audio)
        if (words.isNotEmpty()) speechCallback?.onIdentifyResults(2, words)
        speechCallback?.onStopTransmission()
    }

    fun stop() {
        isMobileRecording = false
    }

    fun reset() {
        isMobileRecording = false
        callbacks.clear()
    }

    /** A new recognition: the audio heard so far is dropped. */
    fun resetSdk() {
        synchronized(heard) { heard.reset() }
    }

    /** What the speech service reports: results (status 2 final), and the start and end of transmission. */
    interface SpeechCallback {
        fun onIdentifyResults(i: Int, str: String)
        fun onStartTransmission()
        fun onStopTransmission()
    }

    companion object {
        const val logTag = "MicrosoftSDKManage"
        private const val DEFAULT_TTS_VOICE = "en-US-JennyNeural"

        @get:JvmName("instanceOf")
        val instance: MicrosoftSDKManage by lazy { MicrosoftSDKManage() }

        @JvmStatic
        fun getInstance(): MicrosoftSDKManage = instance
    }
}
