/*
 * Plays a raw PCM file through a streaming AudioTrack on a background thread and posts the
 * position, in whole seconds, to a listener on the main thread. play starts a new thread running
 * playbackRunnable, which resumes reading the file at playedFrames. pause, stop and seekTo end
 * that run by clearing isPlaying, or by starting a replacement thread. The flag, the position and
 * the track are guarded by the instance lock. A thread checks ownsPlayback, so only the most
 * recently started thread updates shared state, and a replaced thread only releases its own track.
 */
package com.android.mltcode.paycertificationapi

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream

class PcmPlayer(
    private val pcmFile: File,
    private val sampleRate: Int = 16000,
    private val channelConfig: Int = AudioFormat.CHANNEL_OUT_MONO,
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
) {
    private var audioTrack: AudioTrack? = null
    private var isPlaying: Boolean = false
    private var playedFrames: Int = 0
    @Volatile private var playbackThread: Thread? = null
    private var bytesPerFrame: Int = 2  // 或 4（取决于channelConfig）

    private var progressListener: ((currentFrame: Int) -> Unit)? = null

    private val playbackRunnable = Runnable {
        val bufferSize = AudioTrack.getMinBufferSize(
            sampleRate,
            channelConfig,
            audioFormat
        )
        val track: AudioTrack
        try {
            track = AudioTrack(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
                AudioFormat.Builder()
                    .setEncoding(audioFormat)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .build(),
                AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat) * 2,
                AudioTrack.MODE_STREAM,
                AudioManager.AUDIO_SESSION_ID_GENERATE
            )
        } catch (e: Exception) {
            BaseBleLogger.instance.error("AudioTrack creation failed")
            // If the track cannot be built, the owning thread resets the position to zero and
            // notifies the listener.
            if (ownsPlayback()) stopInternal(needReset = true)
            return@Runnable
        }
        synchronized(this) {
            // If play, seekTo or stop started another thread while this track was being built, the
            // new track is dropped and never becomes the current one.
            if (!ownsPlayback()) {
                track.release()
                return@Runnable
            }
            track.play()
            audioTrack = track
        }

        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(pcmFile)
            // Resumes where the last run stopped. For example, 16000 played frames at 2 bytes per
            // frame skips 32000 bytes.
            inputStream.skip(playedFrames * bytesPerFrame.toLong())
            val buffer = ByteArray(bufferSize)
            val uiHandler = Handler(Looper.getMainLooper())
            BaseBleLogger.instance.debug("bufferSize = $bufferSize")
            while (isPlaying && ownsPlayback()) {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                var offset = 0
                // write can accept fewer bytes than requested, so the remainder is written again
                // from the new offset. The loop exits early on pause or stop.
                while (offset < bytesRead && isPlaying && ownsPlayback()) {
                    val written = track.write(
                        buffer,
                        offset,
                        bytesRead - offset
                    )
                    if (written < 0) {
                        BaseBleLogger.instance.error("AudioTrack write error: $written")
                        break
                    }
                    offset += written
                }
                synchronized(this) {
                    // A 1280-byte read adds 640 frames at 2 bytes per frame.
                    if (ownsPlayback()) playedFrames += bytesRead / bytesPerFrame
                    // Integer division gives whole seconds. For example, 24000 frames at 16000 Hz
                    // reports 1.
                    val currentSecond = playedFrames / sampleRate
                    BaseBleLogger.instance.debug("currentFrame = $currentSecond")
                    uiHandler.post {
                        progressListener?.invoke(currentSecond)
                    }
                }
            }
        } catch (e: Exception) {
            BaseBleLogger.instance.error("Playback error")
        } finally {
            inputStream?.close()
            // Resets to zero only when every frame was consumed.
            // Otherwise the position is kept.
            if (ownsPlayback()) {
                // If this thread still owns playback, the track is stopped and released. The
                // position returns to zero only after the end of the file, so a pause keeps it for
                // the next play.
                stopInternal(needReset = (playedFrames >= totalFrames))
            } else synchronized(this) {
                if (audioTrack === track) audioTrack = null
                track.release()
            }
        }
    }

    init {
        bytesPerFrame = when (channelConfig) {
            AudioFormat.CHANNEL_IN_STEREO -> 4
            else -> 2
        }
    }

    /**
     * Declared after init, so it uses the adjusted bytesPerFrame. For example, a 32000-byte file
     * at 2 bytes per frame has 16000 frames, which is 1 second at 16000 Hz.
     */
    val totalFrames: Long = pcmFile.length() / bytesPerFrame

    fun durationSeconds(): Int = (totalFrames / sampleRate).toInt()

    /**
     * Does nothing while already playing. Otherwise the new thread becomes the owner and reads
     * from the stored playedFrames.
     */
    fun play() = synchronized(this) {
        if (!isPlaying) {
            isPlaying = true
            Thread(playbackRunnable).also { playbackThread = it }.start()
        }
    }

    /**
     * Only pauses the track. The playback loop then sees isPlaying is false, exits, and releases
     * the track without resetting the position.
     */
    fun pause(): Unit = synchronized(this) {
        isPlaying = false
        audioTrack?.pause()
    }

    fun stop() = stopInternal(true)

    /**
     * Compares against the thread last started by play, so an older thread stops touching shared
     * state once a newer run begins.
     */
    private fun ownsPlayback(): Boolean = playbackThread === Thread.currentThread()

    private fun stopInternal(needReset: Boolean) = synchronized(this) {
        isPlaying = false
        audioTrack?.apply {
            // AudioTrack.stop throws on an uninitialized track, so stopping and releasing happen
            // only after the track was set up.
            if (state != AudioTrack.STATE_UNINITIALIZED) {
                stop()
                release()
            }
        }
        audioTrack = null
        if (needReset) {
            playedFrames = 0
            Handler(Looper.getMainLooper()).post {
                progressListener?.invoke(0)
            }
        }
    }

    /**
     * For example, seekTo(10) at 16000 Hz targets frame 160000, capped at totalFrames. A running
     * playback is stopped without a reset and restarted on a new thread from the new frame.
     */
    fun seekTo(second: Int) = synchronized(this) {
        val targetFrame = (second * sampleRate).toLong()
        val limitedFrame = targetFrame.coerceIn(0, totalFrames)
        val wasPlaying = isPlaying
        if (wasPlaying) stopInternal(false)
        playedFrames = limitedFrame.toInt()
        if (wasPlaying) play()
    }

    fun setProgressListener(listener: (Int) -> Unit) {
        progressListener = listener
    }
}
