/*
 * Receives player events; every callback has an empty default body, so a subclass overrides only
 * the events it needs and registers itself through AudioService.addPlayerListener.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.player.entity.Playable

/**
 * 播放器事件监听器
 * 用于监听播放器的各种事件和状态变化
 */
abstract class AudioPlayerListener {

    open fun onPlaybackStateUpdated(playable: Playable?) {}

    open fun onPlaybackProgressUpdate(
        currentPosition: Long,
        duration: Long,
        progress: Double
    ) {}

    open fun onBufferingUpdate(percent: Int) {}

    open fun onPlaybackStarted(playable: Playable?) {}

    open fun onPlaybackPaused(playable: Playable?) {}

    open fun onPlaybackStopped() {}

    open fun onPlaybackCompleted() {}

    /**
     * The playable defaults to null, so an error may be reported without the affected item.
     */
    open fun onPlaybackError(
        errorMessage: String,
        errorCode: Int,
        playable: Playable? = null
    ) {}

    open fun onPlaylistCompleted() {}

    open fun onVolumeChanged(volume: Float) {}

    /**
     * The direction arrives as free text rather than a fixed type.
     */
    open fun onPlaybackChanged(direction: String, playable: Playable?) {}

    open fun onPlaylistSet(playlistId: String) {}

    open fun onPlaybackModeChanged(mode: String) {}

    open fun onPlaybackSpeedChanged(speed: Float) {}

    open fun onFloatingPlayerStateChanged(visible: Boolean) {}
}
