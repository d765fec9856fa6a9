package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens and managers hand their work to. */
object AppDispatchers {

    val main: CoroutineDispatcher get() = Dispatchers.Main

    val io: CoroutineDispatcher get() = Dispatchers.IO

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun background(): CoroutineDispatcher = Dispatchers.Default

    /** One worker: what is handed to it runs one at a time, in the order given (a recording's packets). */
    fun worker(): CoroutineDispatcher = serialWorker

    private val serialWorker = Dispatchers.Default.limitedParallelism(1)

    fun requestDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun searchDispatcher(): CoroutineDispatcher = Dispatchers.Default
}

/** The dispatcher for work that must stay off the main thread. */
object TaskDispatchers {
    fun background(): CoroutineDispatcher = Dispatchers.Default
}
