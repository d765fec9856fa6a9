// Stand-in for the app's wrapper of the Microsoft speech service (recognition, translation and speech
// over the vendor's speech SDK, which is not served): it keeps the keys, languages and callbacks it
// is given; its speech config is ready once a speech key is set; the audio fed to a recognition is
// made out, when it stops, with the words the stand-in speech service was taught
// (StandInBackend.addSpeech); a recognition the stand-in records itself (startRecognition) hears the
// audio written to it as its microphone; a translation answers with the one the stand-in backend was
// taught (addTranslation), else nothing; speech into a file is a tone a character, speech aloud
// gives nothing back.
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

    /** Translates [text] into [language]: [onResult] hears the translation the stand-in backend knows, if any. */
    fun translate(text: String, language: String, onResult: (String) -> Unit) {
        val translated = com.telnevio.smartv3.standin.StandInBackend.translationOf(text, language)
        if (translated.isNotEmpty()) onResult(translated)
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

    /**
     * Starts a recognition of [sourceLanguage] that records on its own: the audio written to it
     * ([writeAudio]) is what its microphone hears; it is made out when it stops.
     */
    fun startRecognition(sourceLanguage: String?, autoLanguage: Boolean, ttsVoiceName: String?, translateLanguage: String?, pushData: Boolean) {
        setLanguages(sourceLanguage, autoLanguage, ttsVoiceName, translateLanguage, false)
        resetSdk()
        speechCallback?.onStartTransmission()
    }

    fun setRecognitionCallback(callback: SpeechCallback?) = setSpeechCallback(callback)

    fun hasSpeechKey(): Boolean = isKeySet()

    fun closeRecognizer() = resetSdk()

    fun releaseRecognizer() = resetSdk()

    /**
     * Speaks [content] into [audioFile] (16-bit stereo PCM at 24 kHz, a 60 ms tone a character, none
     * for a blank), then hands the file to [onDone].
     */
    fun speak(content: String, voiceName: String?, leftAndRightPlayControl: Any?, speakIndex: Int, audioFile: java.io.File, onDone: (java.io.File) -> Unit) {
        if (content.isBlank()) return
        val perChar = 24_000 * 60 / 1000
        val pcm = java.nio.ByteBuffer.allocate(content.length * perChar * 4).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        content.forEach { c ->
            val freq = 200.0 + (c.code % 64) * 12
            repeat(perChar) { n ->
                val v = if (c.isWhitespace()) 0 else (Math.sin(2 * Math.PI * freq * n / 24_000) * 8000).toInt()
                pcm.putShort(v.toShort()).putShort(v.toShort())
            }
        }
        audioFile.parentFile?.mkdirs()
        audioFile.writeBytes(pcm.array())
        onDone(audioFile)
    }

    fun synthesizeToFile(content: String, voiceName: String?, leftAndRightPlayControl: Any?, speakIndex: Int, audioFile: java.io.File, onDone: (java.io.File) -> Unit) =
        speak(content, voiceName, leftAndRightPlayControl, speakIndex, audioFile, onDone)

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
        fun onIdentifyResults(status: Int, text: String)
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
