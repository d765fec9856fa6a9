package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the screens' and SDK managers' coroutines run on. */
object LoAoLo {
    /** Blocking work: database and network. */
    fun L8I8I(): CoroutineDispatcher = Dispatchers.IO
}
