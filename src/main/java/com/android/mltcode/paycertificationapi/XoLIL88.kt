package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Coroutine builders called from the screens' suspend functions. */
object XoLIL88 {
    /** Runs [block] in [context] and returns its result once it is done. */
    suspend fun <T> XoAoIX(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
