package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app works on, in one place. */
object DispatcherProvider {

    val io: CoroutineDispatcher get() = Dispatchers.IO

    val background: CoroutineDispatcher get() = Dispatchers.Default

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun background(): CoroutineDispatcher = Dispatchers.Default

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun scopeDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun playbackDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
