@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.mltcode.paycertificationapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Hands a newly created coroutine's completion to the debug probes.
 */
internal fun <T> Continuation<T>.intercepted(): Continuation<T> {
  // Callers must use the returned continuation, not this receiver.
  return probeCoroutineCreated(this)
}
