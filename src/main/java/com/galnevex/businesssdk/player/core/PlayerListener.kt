package com.galnevex.businesssdk.player.core

import com.galnevex.businesssdk.player.entity.Playable

/**
 * Player events. onTrackCompletion answers false when the listener has itself chosen what plays
 * next; onTrackProgress gives the track's duration and the position, both in seconds.
 */
interface PlayerListener {
    fun onTrackStart(): Boolean
    fun onTrackPause()
    fun onTrackStop()
    fun onTrackCompletion(): Boolean
    fun onTrackChanged(playable: Playable, isManual: Boolean)
    fun onTrackProgress(position: Int, duration: Int)
    fun onTrackBuffering(percent: Int)
    fun onListCompletion()
    fun onTrackStreamError(what: Int, extra: Int)
}
