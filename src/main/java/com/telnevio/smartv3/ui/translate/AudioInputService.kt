/*
 * Forwards audio from an AudioRecordManager flow through one collector job to an optional sink and
 * an optional file writer; stop and clear end that job, and flushLocalAudioAndGetPath returns the
 * file path while reopening the writer.
 */
package com.telnevio.smartv3.ui.translate

import com.android.mltcode.paycertificationapi.AudioInput
import com.android.mltcode.paycertificationapi.AudioSink
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.DispatcherProvider
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import com.telnevio.smartv3.util.audio_recorder.AudioFileOutputManager
import com.telnevio.smartv3.util.audio_recorder.AudioRecordManager

import kotlinx.coroutines.Job

class AudioInputService(
    private val audioRecordManager: AudioRecordManager,
    private val fileOutputManager: AudioFileOutputManager? = null
) : AudioInput {

    private var job: Job? = null

    override fun start(scope: BlockingScope, sink: AudioSink?) {
        job?.cancel()
        audioRecordManager.start(scope)
        fileOutputManager?.start(scope)
        // Each chunk goes to child coroutines, so the collector never waits on the sink or the
        // file write.
        job = scope.launch(DispatcherProvider.background) {
            audioRecordManager.audioFlow.collect { audio ->
                // 实时音频回调
                sink?.let { launch { it.onAudio(audio) } }
                // 异步写入本地音频文件
                launch { fileOutputManager?.write(audio) }
            }
        }
    }

    override suspend fun stop() {
        audioRecordManager.stop()
        // Waits until the collector and its child launches finish before the job is dropped.
        job?.cancelAndJoin()
        job = null
    }

    override suspend fun flushLocalAudioAndGetPath(scope: BlockingScope): String? {
        fileOutputManager?.clear()
        val attachmentPath = fileOutputManager?.getFilePath()
        // The path returns before this close-and-restart runs.
        scope.launch(DispatcherProvider.background) {
            fileOutputManager?.closeAudioWrite()
            fileOutputManager?.start(scope)
        }
        return attachmentPath
    }

    override val recordingState = audioRecordManager.recordingState

    /**
     * Unlike stop, the recorder keeps running and nothing waits for the job to end.
     */
    override fun clear() {
        job?.cancel()
        job = null
    }
}
