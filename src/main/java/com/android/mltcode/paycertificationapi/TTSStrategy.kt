package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.util.tts.TTSData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Turns a text into an audio file and returns its path ("" when none was made). */
interface TTSStrategy {
    suspend fun execute(data: TTSData, scope: CoroutineScope): String
    fun cancel()
}

/** Plays the audio file that a [TTSStrategy] made. */
interface TTSPlayer {
    fun play(path: String?)
    fun stop()
}

/** A player that queues audio files and plays them one after the other. */
interface AudioPlayer : TTSPlayer {
    val channel: Channel<String>
    fun enqueue(path: String?)
    fun forcePlay(path: String)
    suspend fun playAsync(path: String)
    override fun play(path: String?) = enqueue(path)
}
