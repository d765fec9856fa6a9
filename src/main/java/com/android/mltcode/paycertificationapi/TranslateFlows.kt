package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Hands a socket's messages on in the order they came: the emit starts at once on the caller's thread. */
fun LoAoLo.XA8IAXI(): CoroutineDispatcher = Dispatchers.Unconfined

/** The watch's recording control as the translation follows it: started, or stopped. */
sealed class ControlEvent {
    object Start : ControlEvent()
    object Stop : ControlEvent()
}
