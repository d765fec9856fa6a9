/*
 * Records the websocket's binary audio into a file-backed audio manager rather than playing it.
 * start launches one IO coroutine that starts the manager and hands each binary message to
 * AudioChunkCollector, which writes its bytes to audioManager. job holds that coroutine so that
 * start, stop and clear can cancel it.
 */
package com.telnevio.smartv3.ui.trans_charge

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.android.mltcode.paycertificationapi.TranslateAudioOutput
import com.android.mltcode.paycertificationapi.WebSocketClient
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class AudioOutputService(private val client: WebSocketClient, val audioManager: AudioFileOutputManager): TranslateAudioOutput {
    private var job: Job? = null

    /**
     * The path is read after clear and before the relaunched start runs; that start is launched
     * but not awaited.
     */
    override suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String? {
        audioManager.clear()
        val nextPath = audioManager.getFilePath()
        CoroutineRunner.launch(scope, DispatcherProvider.ioDispatcher()){
            audioManager.start(scope)
        }
        return nextPath
    }

    override fun start(scope: BlockingScope) {
        // Cancelling first means a repeated start call does not leave an untracked collector
        // writing chunks.
        job?.cancel()
        job = CoroutineRunner.launch(scope, DispatcherProvider.ioDispatcher()) {
            audioManager.start(scope)
            client.binaryMessages().collect(AudioChunkCollector(this@AudioOutputService))
        }
    }

    override suspend fun stop() {
        // Unlike clear, this waits for the collector to finish cancelling before returning.
        job?.cancelAndJoin()
        job = null
    }

    override fun clear() {
        job?.cancel()
        job = null
    }

    override fun play() {
        BaseBleLogger.instance.debug("LocalAudio Can't Play")
    }
}
