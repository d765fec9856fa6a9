/*
 * Forwards a recorder's audio chunks to an optional sink and an optional file writer. start
 * cancels any earlier collector, binds the file output, starts the recorder, then collects on IO
 * with one child coroutine per chunk per target. stop halts the recorder and awaits the collector,
 * while clear only cancels it.
 */
package com.telnevio.smartv3.ui.translate

import com.android.mltcode.paycertificationapi.AudioSink
import com.android.mltcode.paycertificationapi.CombinedVisitor
import com.android.mltcode.paycertificationapi.StateHolder
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager
import com.telnevio.smartv3.util.audio_recorder.AudioRecordManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class LocalAudioInputService(
    private val audioRecorder: AudioRecordManager,
    private val fileOutputManager: AudioFileOutputManager? = null
) : CombinedVisitor {

    private var job: Job? = null
    private val recordingState = audioRecorder.recordingState

    /**
     * The path is read before the background close and rebind, so the caller gets the file just
     * flushed.
     */
    override suspend fun flushLocalAudioAndGetPath(scope: CoroutineScope): String? {
        fileOutputManager?.flush()
        val path = fileOutputManager?.getFilePath()
        scope.launch(Dispatchers.IO) {
            fileOutputManager?.close()
            fileOutputManager?.bind(scope)
        }
        return path
    }

    override fun start(scope: CoroutineScope, sink: AudioSink?) {
        // Cancelling first keeps a second start call from leaving two collectors writing the same
        // chunks.
        job?.cancel()
        fileOutputManager?.bind(scope)
        audioRecorder.start(scope)
        job = scope.launch(Dispatchers.IO) {
            audioRecorder.audioFlow.collect {
                // Children of the collecting job, so cancelling it also stops pending writes
                sink?.let { audioSink ->
                    launch { audioSink.onAudio(it) }
                }
                launch {
                    fileOutputManager?.write(it)
                }
            }
        }
    }

    override fun getRecordingState(): StateHolder<Boolean> {
        return recordingState
    }

    override suspend fun stop() {
        // The recorder stops first, then the collector and its pending child writes are cancelled
        // and awaited.
        audioRecorder.stop()
        job?.cancelAndJoin()
        job = null
    }

    override fun clear() {
        // Unlike stop, the recorder keeps running and cancellation is not awaited.
        job?.cancel()
        job = null
    }
}
