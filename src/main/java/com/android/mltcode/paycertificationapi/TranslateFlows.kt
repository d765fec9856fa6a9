package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin as cancelAndJoinJob
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** A stream of items (the translation's results, a socket's messages), collected one after the other. */
typealias ItemFlow<T> = Flow<T>

/** The read-only view of a mutable state holder. */
fun <T> FlowConverter.asReadOnly(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

/** The read-only view of a mutable result stream. */
fun <T> FlowConverter.asReadOnly(flow: MutableResultFlow<T>): SharedFlow<T> = flow.asSharedFlow()

/** The items sent into [channel], each to one collector. */
fun <T> FlowConverter.toFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

/** The read-only view of a mutable state holder. */
fun <T> FlowConverter.toState(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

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
