package com.telnevio.smartv3.ui.trans_charge

import com.android.mltcode.paycertificationapi.AudioOutput
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.IoDispatchers
import com.android.mltcode.paycertificationapi.JobHelper
import com.android.mltcode.paycertificationapi.LocalAudioManager
import com.android.mltcode.paycertificationapi.WebSocketClient

import kotlinx.coroutines.Job

class AudioOutputService(private val client: WebSocketClient, val audioManager: LocalAudioManager): AudioOutput {
    private var job: Job? = null

    override suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String? {
        audioManager.flush()
        // The path is read after flushing and returned without waiting for the playback launched
        // below.
        val nextPath = audioManager.path
        // This job is not stored in job, so stop and clear leave it running.
        CoroutineRunner.launch(scope, IoDispatchers.ioDispatcher()){
            audioManager.awaitReady()
            audioManager.startPlayback(scope)
        }
        return nextPath
    }

    override fun start(scope: BlockingScope) {
        job = CoroutineRunner.launch(scope, IoDispatchers.ioDispatcher()) {
            audioManager.awaitReady()
            audioManager.startPlayback(scope)
            // Collection starts only after playback has started, so chunks reach a ready manager.
            client.binaryMessages().collect(AudioChunkCollector(this@AudioOutputService))
        }
    }

    override suspend fun stop() {
        // Waits for cancellation to finish, whereas clear returns at once.
        job?.let { JobHelper.cancelAndJoin(it) }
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
