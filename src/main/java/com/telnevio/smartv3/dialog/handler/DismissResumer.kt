/*
 * Wraps a Continuation<Unit> as a no-argument function, so a dismiss callback resumes the
 * suspended caller with Unit.
 */
package com.telnevio.smartv3.dialog.handler

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DismissResumer(private val continuation: Continuation<Unit>) : () -> Unit {
    fun resume() {
        continuation.resume(Unit)
    }

    override fun invoke() {
        resume()
    }
}
