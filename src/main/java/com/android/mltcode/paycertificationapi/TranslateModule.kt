/*
 * Builds and caches the audio, websocket and session components of translation, then wires them
 * into use cases. Shared pieces such as the websocket client, record manager, input and output
 * services and session store are built once, on the first get call, through lazy; each create
 * function builds a new instance on every call. Every use-case factory takes a coroutine scope, by
 * default a new one on Dispatchers.IO with a SupervisorJob, and hands that same scope to each
 * repository it builds. Some factories reuse the cached pieces, while others build their own
 * recorder, file managers or repositories.
 */
package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.ui.trans_charge.AudioOutputService
import com.telnevio.smartv3.ui.translate.AudioInputService
import com.telnevio.smartv3.ui.translate.AudioRepository
import com.telnevio.smartv3.ui.translate.TranslateEntityRepository
import com.telnevio.smartv3.ui.translate.microsoft.LocalMicrosoftAsrTranslateUseCase
import com.telnevio.smartv3.ui.translate.microsoft.LocalMicrosoftSimultaneousUseCase
import com.telnevio.smartv3.ui.translate.sparkchain.RtasrManager
import com.telnevio.smartv3.ui.translate.sparkchain.LocalSparkChainAsrTranslateUseCase
import com.telnevio.smartv3.ui.translate.sparkchain.LocalSparkChainTranslateUseCase
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainSessionRepository
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainTTS
import com.telnevio.smartv3.ui.translate.sparkchain.SparkLicenseManager
import com.telnevio.smartv3.ui.translate.websocket.AudioOutStreamManager
import com.telnevio.smartv3.ui.translate.websocket.TranslateWebSocketRepository
import com.telnevio.smartv3.ui.translate.websocket.WebsocketTranslateUseCase
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager
import com.telnevio.smartv3.util.audio_recorder.AudioRecordManager
import com.telnevio.smartv3.util.websocket.WebSocketConnectManager
import com.telnevio.smartv3.util.websocket.WebSocketServiceClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

object TranslateModule {
    /**
     * Built on the first getWebSocketClient call, then shared by the cached audio output service
     * and by both websocket use cases.
     */
    private val webSocketClientLazy = lazy { createWebSocketClient() }

    // region AudioRecordManager
    private val audioRecordManagerLazy = lazy { createAudioRecordManager() }
    fun getAudioRecordManager(): AudioRecordManager {return audioRecordManagerLazy.value}
    /**
     * Returns a new manager that is not cached; getAudioRecordManager keeps its own single
     * instance.
     */
    fun createAudioRecordManager(): AudioRecordManager {return AudioRecordManager()}

    // region AudioInputService
    private val audioInputServiceLazy = lazy { createAudioInputService() }
    fun getAudioInputService(): AudioInputService {return audioInputServiceLazy.value}
    fun createAudioInputService(): AudioInputService {
        // This reads inputFileManager, which is declared further down; it works because the lazy
        // block only runs after the object's initialization has finished, so calling it from an
        // earlier property initializer would find that property not yet set.
        return AudioInputService(getAudioRecordManager(), inputFileManager)
    }

    // region AudioOutputService
    private val audioOutputServiceLazy = lazy { createAudioOutputService() }
    fun getAudioOutputService(): AudioOutputService {return audioOutputServiceLazy.value}
    fun createAudioOutputService(): AudioOutputService {
        // Shares the cached websocket client and outputFileManager with anything else that uses
        // them.
        return AudioOutputService(getWebSocketClient(), outputFileManager)
    }

    // region WebSocketClient
    private val translateSessionStoreLazy = lazy { createTranslateSessionStore() }
    fun getWebSocketClient(): WebSocketServiceClient {return webSocketClientLazy.value}
    fun createWebSocketClient(): WebSocketServiceClient {return WebSocketServiceClient()}
    // region TranslateSessionStore (Create)
    fun getTranslateSessionStore(): TranslateSessionStore {return translateSessionStoreLazy.value}
    /**
     * Returns a new, uncached store; only getTranslateSessionStore returns the shared one.
     */
    fun createTranslateSessionStore(): TranslateSessionStore {return TranslateSessionStore()}
    /**
     * Two separate managers with the same "pcm" argument, one for output and one for recorded
     * input, each shared by the services built in this object.
     */
    private val outputFileManager = AudioFileOutputManager("pcm")
    private val inputFileManager = AudioFileOutputManager("pcm")

    /**
     * Makes a new repository and connect manager on each call but reuses the cached websocket
     * client, record manager, session store and inputFileManager.
     */
    fun createWebsocketTranslateUseCase(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): WebsocketTranslateUseCase {
        val socketClient = getWebSocketClient()
        val socketRepo = TranslateWebSocketRepository(
            scope = scope,
            client = socketClient,
            manager = WebSocketConnectManager(client = socketClient),
        )
        // The input is a new AudioInputService rather than the cached one, though it wraps the
        // same record manager and input file manager; the output is an AudioOutStreamManager, not
        // the cached AudioOutputService.
        val audioRepo = AudioRepository(
            scope = scope,
            audioOutput = AudioOutStreamManager(socketClient, getTranslateSessionStore()),
            audioInput = AudioInputService(getAudioRecordManager(), inputFileManager)
        )
        return WebsocketTranslateUseCase(
            scope = scope,
            wsRepo = socketRepo,
            audioRepo = audioRepo
        )
    }

    /**
     * A single instance for the whole object, so every LocalSparkChainTranslateUseCase built here
     * gets this same repository and they share its state.
     */
    val sharedState = SharedState()
    fun createLocalSparkChainTranslateUseCase(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO) + SupervisorJob()
    ): LocalSparkChainTranslateUseCase {
        // Each call makes a new sink with its own file manager, while the input comes from the
        // cached AudioInputService.
        val audioSink = AudioSinkAdapter(AudioFileOutputManager("pcm"))
        val audioRepo = AudioRepository(
            scope = scope,
            audioOutput = audioSink,
            audioInput = getAudioInputService(),
        )

        return LocalSparkChainTranslateUseCase(
            scope = scope,
            audioRepo = audioRepo,
            licenseManager = SparkLicenseManager(scope),
            translator = RtasrManager(),
            ttsManager = SparkChainTTS(scope),
            repository = sharedState,
        )
    }

    fun createLocalMicrosoftSimultaneousUseCase(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): LocalMicrosoftSimultaneousUseCase {
        return LocalMicrosoftSimultaneousUseCase(
            scope = scope
        )
    }

    fun createLocalSparkChainAsrTranslateUseCase(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): LocalSparkChainAsrTranslateUseCase {
        val audioSink = AudioSinkAdapter(AudioFileOutputManager("pcm"))
        // A new recorder and input service, so this use case does not share a record manager with
        // the cached input service.
        val audioRecordManager = AudioRecordManager()
        val audioInputService = AudioInputService(audioRecordManager, AudioFileOutputManager())

        val audioRepo = AudioRepository(
            scope = scope,
            audioOutput = audioSink,
            audioInput = audioInputService,
        )

        // Gets a new SparkChainSessionRepository on each call, unlike the shared sharedState.
        return LocalSparkChainAsrTranslateUseCase(
            scope = scope,
            audioRepo = audioRepo,
            sparkChainLicenseManager = SparkLicenseManager(scope),
            asrTranslator = RecognitionResultParser(),
            its = ItsTranslator(),
            tts = SparkChainTTS(scope),
            repository = SparkChainSessionRepository(),
        )
    }

    fun createLocalMicrosoftAsrTranslateUseCase(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): LocalMicrosoftAsrTranslateUseCase {
        return LocalMicrosoftAsrTranslateUseCase(
            scope = scope,
            repository = SparkChainSessionRepository(),
        )
    }

    /**
     * Unlike createWebsocketTranslateUseCase, this uses the cached AudioOutputService and
     * AudioInputService and also passes a new TranslateEntityRepository.
     */
    fun createWebsocketTranslateUseCaseWithEntities(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): WebsocketTranslateUseCase {
        val socketClient = getWebSocketClient()
        val socketRepo = TranslateWebSocketRepository(
            scope = scope,
            client = socketClient,
            manager = WebSocketConnectManager(client = socketClient),
        )
        val audioRepo = AudioRepository(
            scope = scope,
            audioOutput = getAudioOutputService(),
            audioInput = getAudioInputService()
        )
        return WebsocketTranslateUseCase(
            scope = scope,
            wsRepo = socketRepo,
            audioRepo = audioRepo,
            entityRepository = TranslateEntityRepository()
        )
    }
}
