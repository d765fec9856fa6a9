/*
 * Wraps an ExoPlayer that is built on first use with repeat off and no autoplay, and mirrors its
 * callbacks into a PlayerState that the is* checks read. The state changes only through
 * playerListener, except that release forces IDLE.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class SimplePlayer(val context: Context) {
    /**
     * This is lazy, so playerListener, which is declared below, is already initialized when the
     * apply block registers it.
     */
    val player by lazy {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = false
            addListener(playerListener)
        }
    }
    private var _currentState: PlayerState = PlayerState.IDLE
    val currentState: PlayerState
        get() = _currentState

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                _currentState = PlayerState.PLAYING
            } else if (_currentState == PlayerState.PLAYING && !isPlaying) {
                _currentState = PlayerState.PAUSED
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            _currentState = when (playbackState) {
                Player.STATE_IDLE -> PlayerState.IDLE
                Player.STATE_BUFFERING -> PlayerState.BUFFERING
                Player.STATE_READY -> PlayerState.READY
                Player.STATE_ENDED -> PlayerState.ENDED
                else -> PlayerState.IDLE
            }
        }


        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            _currentState = PlayerState.ERROR
        }
    }

    fun isPreparing(): Boolean = _currentState == PlayerState.PREPARING

    fun isReady(): Boolean = _currentState == PlayerState.READY

    fun isPlaying(): Boolean = _currentState == PlayerState.PLAYING

    fun isPaused(): Boolean = _currentState == PlayerState.PAUSED

    fun isBuffering(): Boolean = _currentState == PlayerState.BUFFERING

    fun isError(): Boolean = _currentState == PlayerState.ERROR

    fun isEnded(): Boolean = _currentState == PlayerState.ENDED

    fun isIdle(): Boolean = _currentState == PlayerState.IDLE

    fun removeListener(listener: Player.Listener) {
        player.removeListener(listener)
    }

    fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    fun play() {
        player.play()
    }

    fun pause() {
        // The pause is forwarded whenever play has been requested, including while the mirrored
        // state is BUFFERING or READY.
        if (player.playWhenReady) {
            player.pause()
        }
    }

    fun stop() {
        player.stop()
    }

    fun release() {
        // Detaching the listener first stops further state updates, so the IDLE set below is the
        // final value.
        player.removeListener(playerListener)
        player.release()
        _currentState = PlayerState.IDLE
    }
}
