/*
 * Plays raw 16 kHz mono 16-bit PCM files through one streaming AudioTrack, one file at a time, in
 * the order their paths reach an unbounded channel. enqueue and forcePlay send paths from
 * coroutines in the shared scope. A consumer loop started in init takes each path, cancels any
 * running playback, pauses and flushes the track, then runs playFile on the playback dispatcher
 * and waits for it. stop and forcePlay cancel the current job, and release tears down the scope,
 * channel and track.
 */
package com.telnevio.smartv3.util.audio_play

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.android.mltcode.paycertificationapi.AudioPlayManager
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DispatcherProvider
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class AudioTrackPlayManager(
    private val scope: CoroutineScope = CoroutineScope(DispatcherProvider.scopeDispatcher())
) : AudioPlayManager {
    private val tag = "AudioTrackPlayManager"
    private val queue = Channel<String>(Channel.UNLIMITED)

    private var currentPath: String? = null

    private val audioTrack: AudioTrack =
        AudioTrack(
            AudioManager.STREAM_MUSIC,
            16000, // PARAM_SAMPLE_RATE
            AudioFormat.CHANNEL_OUT_MONO, // PARAM_CHANNEL_CONFIG,
            AudioFormat.ENCODING_PCM_16BIT, // PARAM_AUDIO_FORMAT,
            AudioTrack.getMinBufferSize(
                16000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            ), // bufferSize,
            AudioTrack.MODE_STREAM
        )

    private var totalFrames: Long = 0

    private var job: Job? = null

    fun computeTotalFrames(path: String) {
        val bitsPerSample = if (audioTrack.channelConfiguration == AudioFormat.CHANNEL_OUT_STEREO) {
            4
        } else {
            2
        }
        // For example, a 32000-byte mono file gives 32000 / 2 = 16000 frames, which is one second
        // at 16000 Hz.
        totalFrames = File(path).length() / bitsPerSample
    }

    init {
        scope.launch {
            for (path in queue) {
                // Cancel and wait for the current playback before starting the next queued file
                job?.cancelAndJoin()
                audioTrack.pause()
                audioTrack.flush()
                // Launched as a child of the consumer coroutine, so cancelling the scope also
                // cancels playback.
                job = launch(DispatcherProvider.playbackDispatcher()) {
                    computeTotalFrames(path = path)
                    playFile(path = path)
                }
                // Joining keeps playback sequential, because the loop reads the next path only
                // after this file finishes or is cancelled.
                job?.join()
            }
        }

    }

    override fun forcePlay(path: String) {
        scope.launch {
            BaseBleLogger.instance.debug("$tag forcePlay $path")
            // Cancelling first lets the consumer loop's join return, so the loop is free to take
            // the next path.
            job?.cancelAndJoin()
            queue.send(path)
        }
    }

    override fun enqueue(path: String?) {
        // Null or empty paths are dropped without being queued.
        if (path.isNullOrEmpty()) {
            return
        }
        scope.launch {
            BaseBleLogger.instance.debug("$tag enqueue $path")
            queue.send(path)
        }
    }

    override fun getQueue(): Channel<String> {
        return queue
    }

    fun release() {
        scope.cancel()
        queue.cancel()
        audioTrack.release()
    }

    fun setVolume(volume: Float) {
        audioTrack.setVolume(volume)
    }

    override suspend fun playFile(path: String) {
        val file = File(path)
        // A missing file returns at once, so the loop moves on to the next path.
        if (!file.exists()) {
            return
        }
        currentPath = path
        try {
            val maxVolume = 1f // 100%
            setVolume(maxVolume)
            audioTrack.play()
            file.inputStream().use {
                val buffer = ByteArray(2048)
                var bytesRead = it.read(buffer)

                // Checking isActive is what lets cancelJoin stop a file partway through.
                while (bytesRead != -1 && coroutineContext.isActive) {
                    audioTrack.write(buffer, 0, bytesRead)
                    bytesRead = it.read(buffer)
                }
            }
            // Reached only when the whole file was written; in stream mode stop still plays the
            // data already buffered.
            audioTrack.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            currentPath = null
        }
    }

    override fun stop() {
        scope.launch {
            job?.cancelAndJoin()
            audioTrack.stop()
            currentPath = null
        }
    }
}
