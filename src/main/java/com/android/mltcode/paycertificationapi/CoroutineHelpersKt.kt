@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.mltcode.paycertificationapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs given [block] and tries to complete [cont] with its result.
 *
 * If [cont] completes exceptionally, its cause is rethrown when [predicate] accepts it;
 * otherwise an exception thrown by [block] itself is rethrown.
 */
internal inline fun <T> runCatchingIf(
    cont: SuspendContinuation<in T>,
    predicate: (Throwable) -> Boolean,
    block: () -> Any?
): Any? {
    val value = try {
        block()
    } catch (e: Throwable) {
        // A thrown exception is wrapped in ooI8XoAXA, so it reaches tryResume as a value instead
        // of propagating.
        ooI8XoAXA(e)
    }
    // The block suspended; cont is completed later by the coroutine, not here.
    if (value === CoroutineIntrinsics.suspendMarker) return CoroutineIntrinsics.suspendMarker
    val token = cont.tryResume(value)
    // When tryResume yields RESUMED_TOKEN, the caller gets the suspend marker instead of the
    // value.
    if (token === ResultHolder.RESUMED_TOKEN) return CoroutineIntrinsics.suspendMarker
    return if (token is ooI8XoAXA) {
        // The cause held by cont is checked first; only when predicate rejects it does the block's
        // own exception, or else its value, come out.
        if (predicate(token.XA8IAXI)) throw token.XA8IAXI
        if (value is ooI8XoAXA) throw value.XA8IAXI
        value
    } else {
        ResultHolder.toResultValue(token)
    }
}

/**
 * Starts [block] with [receiver] undispatched on the caller stack, completing [cont] with its result.
 */
internal fun <T, R> runUndispatched(
    cont: SuspendContinuation<in T>,
    receiver: R,
    block: suspend R.() -> T
): Any? = runCatchingIf(cont, { true }) {
    block.startCoroutineUninterceptedOrReturn(receiver, cont)
}

/**
 * Same as [runUndispatched], but a timeout raised for [cont] itself is not rethrown.
 */
internal fun <T, R> runUndispatchedWithTimeout(
    cont: SuspendContinuation<in T>,
    receiver: R,
    block: suspend R.() -> T
): Any? = runCatchingIf(cont, { e -> !(e is TimeoutCancellationException && e.coroutine === cont) }) {
    block.startCoroutineUninterceptedOrReturn(receiver, cont)
}

/**
 * Runs [block] with the probed [completion] and resumes it unless the block suspended.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> startDirect(completion: Continuation<T>, block: (Continuation<T>) -> Any?) {
    // Probing comes first so the block and both resume paths use the probed continuation.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        block(actualCompletion)
    } catch (e: Throwable) {
        // A synchronous failure completes the continuation instead of reaching the caller; the
        // return keeps it from being resumed a second time.
        actualCompletion.resumeWithException(e)
        return
    }
    // On suspension the coroutine resumes the continuation itself later.
    if (value !== CoroutineIntrinsics.suspendMarker) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Starts the coroutine with [receiver] on the caller stack, with the thread context of [completion] applied.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineProbed(receiver: R, completion: Continuation<T>) {
    startDirect(completion) { actualCompletion ->
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Runs in finally, so the caller's thread context is restored even when starting
            // throws.
            restoreThreadContext(context, oldValue)
        }
    }
}

/**
 * Starts the coroutine without receiver on the caller stack.
 */
internal fun <T> (suspend () -> T).startCoroutineProbedWithoutReceiver(completion: Continuation<T>) {
    startDirect(completion) { actualCompletion ->
        startCoroutineUninterceptedOrReturn(actualCompletion)
    }
}
