package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** A value that can be read at any time and collected as it changes. */
typealias StateHolder<T> = StateFlow<T>

typealias MutableStateHolder<T> = MutableStateFlow<T>

/** A stream of results, collected one after the other. */
typealias ResultFlow<T> = Flow<T>

typealias ResultCollector<T> = FlowCollector<T>

typealias MutableResultFlow<T> = MutableSharedFlow<T>

fun <T> MutableStateHolder<T>.asStateHolder(): StateHolder<T> = asStateFlow()

fun <T> MutableResultFlow<T>.asResultFlow(): ResultFlow<T> = asSharedFlow()

object StateFlowFactory {
    fun <T> create(value: T): MutableStateHolder<T> = MutableStateFlow(value)
}

object SharedFlowFactory {
    fun <T> create(replay: Int = 0, extraBufferCapacity: Int = 0): MutableResultFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity)

    fun <T> mutableSharedFlow(replay: Int = 0, extraBufferCapacity: Int = 0): MutableResultFlow<T> =
        create(replay, extraBufferCapacity)
}

/** Read-only views of the mutable holders. */
object FlowConverter {
    fun <T> toStateHolder(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

    fun <T> asStateHolder(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

    fun <T> asReadOnly(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

    fun <T> asReadOnly(flow: MutableResultFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    fun <T> toState(flow: MutableStateHolder<T>): StateHolder<T> = flow.asStateFlow()

    /** The items sent into [channel], each to one collector. */
    fun <T> toFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
