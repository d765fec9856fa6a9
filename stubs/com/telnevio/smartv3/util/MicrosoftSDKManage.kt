// Stand-in for the app's wrapper of the Microsoft speech service (recognition, translation and speech
// over the vendor's speech SDK, which is not served): it keeps the keys, languages and callbacks it
// is given, and as no speech service is here its speech config never becomes ready, audio fed to it is
// dropped, and translation and speech give nothing back.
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

    /** Builds the speech config from the key: the speech service is not available, so none is made. */
    fun initSpeechConfig() {
        speechConfigReady = false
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

    /** Audio for the recognition: with no service it is dropped. */
    fun writeAudio(data: ByteArray) {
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

    fun stopRecognition() {
        speechCallback?.onStopTransmission()
    }

    fun stop() {
        isMobileRecording = false
    }

    fun reset() {
        isMobileRecording = false
        callbacks.clear()
    }

    fun resetSdk() {
        speechConfigReady = false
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
