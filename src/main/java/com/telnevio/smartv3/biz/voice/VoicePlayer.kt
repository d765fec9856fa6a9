package com.telnevio.smartv3.biz.voice

import android.media.MediaPlayer

/** The phone's player of the voice assistant's prompt sounds; the voice manager stops it with a session. */
object VoicePlayer {
    private var player: MediaPlayer? = null

    fun stop() {
        player?.release()
        player = null
    }
}
