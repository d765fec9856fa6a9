package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.getTranslationLanguageList
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** What the simultaneous-interpretation screen reads and tells, whichever engine is behind it. */
interface SimultaneousViewModel {
    val pageLeftLanguageFlow: StateHolder<LanguageTranslationData>
    val pageRightLanguageFlow: StateHolder<LanguageTranslationData>
    /** The text heard (content) and its translation (extraInfo) as shown. */
    val displayFlow: StateHolder<RecognitionResult>
    val recordingAndTranslatingFlow: StateHolder<Boolean>
    fun changeRecordStatus()
    fun isEqualOtherLanguage(languageData: LanguageTranslationData?, isLeft: Boolean = true): Boolean
    /** [side] 1 is the left language, 2 the right one. */
    fun pageLanguageSideUpdate(languageData: LanguageTranslationData?, side: Int)
    fun pageExchangeLeftAndRightLanguage()
}

typealias TranslateViewModelApi = SimultaneousViewModel
typealias SimultaneousTranslationContract = SimultaneousViewModel

/** The translation screens' settings: the engine follows the device's Microsoft translation switch. */
object TranslateSettings {
    fun isMicrosoftEngine(): Boolean = DeviceFeatures.isMicrosoftTranslation()

    /** The kind of language list the language picker is opened for. */
    fun languageType(): Int = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type
}

/**
 * The SparkChain interpretation's settings: the two recognition languages, the voice that reads the
 * translation and whether it is read out at once.
 */
class TranslateConfig(
    var autoPlay: Boolean = true,
    var speakerId: String = "x4_xiaoyan",
    var leftLanguage: String? = null,
    var rightLanguage: String? = null,
) {
    fun setLeftRtasrLanguage(language: String?) {
        leftLanguage = language
    }

    fun setRightRtasrLanguage(language: String?) {
        rightLanguage = language
    }

    fun setTtsVoiceName(voice: String?) {
        if (!voice.isNullOrEmpty()) speakerId = voice
    }

    override fun toString() = "TranslateConfig(autoPlay=$autoPlay, speakerId=$speakerId, left=$leftLanguage, right=$rightLanguage)"

    companion object {
        fun languages(): List<LanguageTranslationData> = getTranslationLanguageList()
        fun defaultConfig() = TranslateConfig()
        fun useMicrosoftEngine(): Boolean = TranslateSettings.isMicrosoftEngine()
        fun getEarType(): Int = TranslateSettings.languageType()
    }
}

typealias TranslatorConfig = TranslateConfig

/** The languages the Microsoft translation offers, looked up by name. */
object LanguageRepository {
    val languageList: List<LanguageTranslationData> get() = getTranslationLanguageList()

    fun findByName(name: String?): LanguageTranslationData? = languageList.firstOrNull { it.name == name }

    /** The language named [name], else the list's entry [defaultIndex] (the first when there is none). */
    fun findLanguage(name: String?, defaultIndex: Int): LanguageTranslationData =
        findByName(name) ?: languageList.getOrElse(defaultIndex) { languageList.first() }
}

/** Receives the recorded audio chunk by chunk. */
fun interface AudioSink {
    suspend fun onAudio(data: ByteArray)
}

/** The recording side of a translation: started with where its chunks go, stopped, its file handed over. */
interface AudioInput {
    val recordingState: StateHolder<Boolean>
    fun start(scope: BlockingScope, sink: AudioSink?)
    suspend fun stop()
    /** Ends the file written so far and returns its path; a new file follows. */
    suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String?
    fun clear()
}

/** The output side of a translation: started (or started again), stopped, played; its file handed over. */
interface TranslateAudioOutput {
    fun start(scope: BlockingScope)
    suspend fun stop()
    fun clear()
    fun play()
    suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String?
}

/** A file output used as a translation's output: what it keeps is a file, which plays nowhere. */
class AudioSinkAdapter(private val output: AudioOutput) : TranslateAudioOutput {
    private var scope: BlockingScope? = null

    override fun start(scope: BlockingScope) {
        this.scope = scope
        output.start(scope)
    }

    override suspend fun stop() = output.closeAudioWrite()

    override fun clear() {
        scope?.launch { output.clear() }
    }

    override fun play() {
        BaseBleLogger.instance.debug("AudioSinkAdapter a file output plays nothing")
    }

    override suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String? {
        val path = output.getFilePath()
        output.clear()
        return path
    }
}

/** The translation's streamed speech (PCM from the socket), kept in a file until flushed or released. */
class TranslateSessionStore {
    private val output = AudioFileOutputManager("pcm")
    private var scope: CoroutineScope? = null
    private var lastWrite: Job? = null

    fun write(data: ByteArray) {
        val scope = scope ?: CoroutineScope(DispatcherProvider.io()).also { output.start(it); scope = it }
        val previous = lastWrite
        lastWrite = scope.launch {
            previous?.join()
            output.write(data)
        }
    }

    fun flush() {
        val scope = scope ?: return
        this.scope = null
        val previous = lastWrite
        scope.launch {
            previous?.join()
            output.clear()
        }
    }

    fun play() {
        BaseBleLogger.instance.debug("TranslateSessionStore path:${output.getFilePath()}")
    }

    fun release() = flush()
}

/** A speech recognition result as the multi-device translation reads it: the text and its status (2 final). */
data class AsrResult(val text: String? = null, val status: Int = 0)

/** The transfer of a recognition: idle, transferring, or failed with the service's message. */
sealed class TransferState {
    object Idle : TransferState()
    object Transferring : TransferState()
    data class Error(val message: String?) : TransferState()
}

/**
 * The SparkChain recognition of the multi-device translation: audio written between [start] and
 * [stop] is made out by the transcription session (RtasrManager) and comes out as [resultFlow].
 */
class RecognitionResultParser {
    private val session = com.telnevio.smartv3.ui.translate.sparkchain.RtasrManager()
    val resultFlow: Flow<AsrResult> = session.results.map { AsrResult(it.content, it.status) }
    val statusFlow: StateHolder<TransferState> = StateFlowFactory.create<TransferState>(TransferState.Idle)

    fun start(config: Any?) {
        val state = config as? com.telnevio.smartv3.ui.translate.sparkchain.UiState
        session.start(config as? TranslateConfig ?: TranslateConfig(leftLanguage = state?.sourceLanguage, rightLanguage = state?.targetLanguage)
            .apply { setTtsVoiceName(state?.voiceName) })
        (statusFlow as MutableStateHolder).value = TransferState.Transferring
    }

    fun writeAudio(data: ByteArray) = session.writeAudio(data)

    fun stop() {
        session.stop()
        (statusFlow as MutableStateHolder).value = TransferState.Idle
    }
}

/** Writes 16-bit PCM into a WAV file of the given rate and channels. */
class PcmToWavConverter(private val sampleRate: Int, private val bitsPerSample: Int, private val channels: Int) {
    fun convertToWav(pcmPath: String, wavPath: String) {
        val pcm = File(pcmPath).readBytes()
        val byteRate = sampleRate * channels * bitsPerSample / 8
        RandomAccessFile(wavPath, "rw").use { out ->
            out.setLength(0)
            out.writeBytes("RIFF"); out.writeInt(Integer.reverseBytes(36 + pcm.size)); out.writeBytes("WAVE")
            out.writeBytes("fmt "); out.writeInt(Integer.reverseBytes(16))
            out.writeShort(java.lang.Short.reverseBytes(1).toInt()); out.writeShort(java.lang.Short.reverseBytes(channels.toShort()).toInt())
            out.writeInt(Integer.reverseBytes(sampleRate)); out.writeInt(Integer.reverseBytes(byteRate))
            out.writeShort(java.lang.Short.reverseBytes((channels * bitsPerSample / 8).toShort()).toInt())
            out.writeShort(java.lang.Short.reverseBytes(bitsPerSample.toShort()).toInt())
            out.writeBytes("data"); out.writeInt(Integer.reverseBytes(pcm.size)); out.write(pcm)
        }
    }
}

/** The worker that runs one task at a time, in the order given. */
val TaskDispatchers.worker: CoroutineContext get() = AppDispatchers.worker()

/** Asks for [permissions]; [onGranted] runs once all of them are held. */
fun PermissionHelper.requestPermissions(permissions: Array<String>, onGranted: () -> Unit) =
    PermissionRequester.request(PermissionUtils.permission(*permissions)) { if (it == PermissionStatus.GRANTED) onGranted() }

/** A click listener that lets one click through in [interval] ms. */
fun android.view.View.setDebouncedClickListener(interval: Long = 500, action: (android.view.View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun android.view.View.onDebounceClick(action: (android.view.View) -> Unit) = setDebouncedClickListener(action = action)

/** What the multi-device translation screen reads and tells, whichever engine is behind it. */
interface BaseTranslateViewModel {
    val recording: StateHolder<Boolean>
    /** Each sentence heard (voiceText) with its translation (text), on the side (type) that spoke it. */
    val aiMessageFlow: kotlinx.coroutines.flow.Flow<TranslationParams>
    /** The file each translation was spoken into. */
    val audioPathFlow: kotlinx.coroutines.flow.Flow<String>
    val pageLeftLanguageFlow: StateHolder<LanguageTranslationData>
    val pageRightLanguageFlow: StateHolder<LanguageTranslationData>
    fun isLeftEarType(): Boolean
    fun setCurrentAudioDeviceType(isLeft: Boolean)
    /** The left device speaks next. */
    fun resetRecordState() = setCurrentAudioDeviceType(true)
    fun startOrStopRecord()
    fun pageExchangeLeftAndRightLanguage()
    fun pageLanguageSideUpdate(language: LanguageTranslationData?, side: Int)
    fun isEqualOtherLanguage(language: LanguageTranslationData?, isLeft: Boolean = true): Boolean
    fun playAiMessageAudioPath(path: String)
    fun saveAllDataAndExit()
}

typealias TranslatePageModel = BaseTranslateViewModel
typealias TranslateViewCallbacks = BaseTranslateViewModel

/** The text as sentences are compared: letters and digits only, in lower case. */
fun String.normalizeText(): String = filter { it.isLetterOrDigit() }.lowercase()
