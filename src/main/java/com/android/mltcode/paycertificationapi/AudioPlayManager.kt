package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.channels.Channel

/** A player that queues audio files and plays them one after the other (`AudioTrackPlayManager`). */
interface AudioPlayManager {
    fun getQueue(): Channel<String>
    fun enqueue(path: String?)
    fun forcePlay(path: String)
    suspend fun playFile(path: String)
    fun stop()
}

/** A player that queues audio files and plays them one after the other (`ExoPlayerManager`). */
interface IAudioPlayManager {
    fun getQueueChannel(): Channel<String>
    fun enqueue(path: String?)
    fun forcePlay(path: String)
    suspend fun playAsync(path: String)
    fun stop()
}
