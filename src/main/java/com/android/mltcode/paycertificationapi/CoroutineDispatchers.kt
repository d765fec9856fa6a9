package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** The coroutine dispatchers of the app: main thread, background work, IO and the audio player. */
object CoroutineDispatchers {
    @OptIn(ExperimentalCoroutinesApi::class)
    private val player: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun background(): CoroutineDispatcher = Dispatchers.Default

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** One thread at a time, so player commands run in the order given. */
    fun playerDispatcher(): CoroutineDispatcher = player
}
