package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin as cancelAndJoinJob
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A stream of items (the translation's results, a socket's messages), collected one after the other. */
typealias ItemFlow<T> = Flow<T>

/** Starts [block] in this scope on [context]. */
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchJob(context, block = block)

/** Cancels this job and waits until it has ended. */
suspend fun Job.cancelAndJoin() = cancelAndJoinJob()

/** Hands a socket's messages on in the order they came: the emit starts at once on the caller's thread. */
fun LoAoLo.XA8IAXI(): CoroutineDispatcher = Dispatchers.Unconfined

/** The watch's recording control as the translation follows it: started, or stopped. */
sealed class ControlEvent {
    object Start : ControlEvent()
    object Stop : ControlEvent()
}
