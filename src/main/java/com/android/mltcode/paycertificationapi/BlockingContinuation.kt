/*
 * Lets a thread block until a coroutine finishes. resumeWith stores the outcome and wakes any
 * waiters, while awaitResult waits on the same monitor until a result exists.
 */
package com.android.mltcode.paycertificationapi

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation : Continuation<Unit> {
    override val context: CoroutineContext = EmptyCoroutineContext

    var result: Result<Unit>? = null

    override fun resumeWith(result: Result<Unit>) = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()
    }

    @Throws(InterruptedException::class)
    fun awaitResult() {
        synchronized(this) {
            while (true) {
                // Rechecks after every wakeup, so spurious wakeups are harmless; a failed result
                // is rethrown here.
                result?.let { return it.getOrThrow() }
                (this as Object).wait()
            }
        }
    }
}
