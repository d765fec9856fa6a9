package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.TTSPlayer
import com.blankj.utilcode.util.FileUtils
import com.telnevio.smartv3.util.audio_play.MediaPlayManager
import com.telnevio.smartv3.util.tts.ServerTTSStrategy
import com.telnevio.smartv3.util.tts.TTSData
import com.telnevio.smartv3.util.tts.TTSManager

/**
 * Speaks the assistant's answers on the phone: the backend's speech service turns the text into an
 * audio file, which is played and kept so the watch can ask for it again (replay).
 */
object DcsTtsPlayer {
    private const val TAG = "DcsTtsPlayer"
    private val mediaPlayer by lazy { MediaPlayManager() }

    /** The last answer's audio file, played again on replay. */
    @Volatile
    private var replayPath: String? = null

    /** How much of a growing answer was already spoken (segmented play). */
    private var spokenLength = 0

    private val player = object : TTSPlayer {
        override fun play(path: String?) {
            if (path.isNullOrEmpty()) return
            replayPath = path
            mediaPlayer.enqueue(path)
        }

        override fun stop() = mediaPlayer.stop()
    }

    private var ttsManager: TTSManager? = null

    /**
     * Speaks [text] with [voiceName]. With [segmented] the text is an answer that grows: only the part
     * after what was already spoken is sent. [onEnd] runs once the speech is asked for.
     */
    fun play(
        text: String,
        segmented: Boolean = false,
        replace: Boolean = true,
        onEnd: (() -> Unit)? = null,
        voiceName: String? = null,
        userId: String = ""
    ) {
        val part = if (segmented && text.length >= spokenLength) text.substring(spokenLength) else text
        if (segmented) spokenLength = text.length
        BaseBleLogger.debug("$TAG play $userId -> $part")
        if (part.isBlank()) return
        if (replace) stop()
        val manager = ttsManager ?: TTSManager().setStrategy(ServerTTSStrategy()).setPlayer(player).also { ttsManager = it }
        manager.execute(TTSData(part, voiceName ?: ""))
        onEnd?.invoke()
    }

    /** A new segmented answer starts: nothing of it was spoken yet. */
    fun initSegmentation() {
        spokenLength = 0
    }

    fun stop() {
        ttsManager?.release()
        ttsManager = null
        mediaPlayer.stop()
    }

    /** Plays the last answer again. */
    fun replayMusic() {
        val path = replayPath ?: return
        if (FileUtils.isFileExists(path)) mediaPlayer.forcePlay(path)
    }

    /** Forgets the last answer's audio. */
    fun deleteReplayMusic() {
        replayPath?.let { FileUtils.delete(it) }
        replayPath = null
    }
}
