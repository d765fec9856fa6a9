/*
 * Rewrites coroutine exception stack traces. It trims frames around recovery and
 * BaseContinuationImpl entries, inserts ARTIFICIAL_FRAME as a boundary, and rebuilds a copied
 * exception's trace from a CoroutineStackFrame caller chain. recoverFromStackFrame drives the
 * rebuild: causeAndStackTrace picks the exception to copy, collectFrameStackTrace gathers
 * coroutine frames, mergeStackTraceFrames optionally prepends frames, and setRecoveredStackTrace
 * assembles the final array. Several entry points return or throw the exception unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.mltcode.paycertificationapi

import java.util.ArrayDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.tryCopyException

const val BASE_CONTINUATION_IMPL_NAME: String = "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
const val STACK_TRACE_RECOVERY_NAME: String = "kotlinx.coroutines.internal.StackTraceRecoveryKt"
val ARTIFICIAL_FRAME: StackTraceElement = ArtificialStackFrame().stackTraceElement
/**
 * Falls back to the fixed name when reflection fails or returns null.
 */
val BASE_CONTINUATION_IMPL_CLASS_NAME: String = runCatching {
    BaseContinuationImpl::class.java.canonicalName
}.getOrDefault(BASE_CONTINUATION_IMPL_NAME)
// Canonical name of the class generated for this file
val STACK_TRACE_RECOVERY_CLASS_NAME: String = runCatching {
    object {}.javaClass.enclosingClass.canonicalName
}.getOrDefault(STACK_TRACE_RECOVERY_NAME)

/**
 * Keeps only the frames after the last frame from this file and before the first
 * BaseContinuationImpl frame, with ARTIFICIAL_FRAME placed in front. For size 10, lastIntrinsic 2
 * and endIndex 7, adjustedSize is 5: ARTIFICIAL_FRAME followed by frames 3 to 6.
 */
fun <E : Throwable> E.sanitizeStackTrace(): E {
    val stackTrace = stackTrace
    val size = stackTrace.size

    val lastIntrinsic = stackTrace.indexOfLast { it.className == STACK_TRACE_RECOVERY_CLASS_NAME }

    var startIndex = lastIntrinsic + 1
    val endIndex = stackTrace.indexOfClass(BASE_CONTINUATION_IMPL_CLASS_NAME)
    // Without a BaseContinuationImpl frame, nothing is cut from the end.
    val endOffset = if (endIndex == -1) 0 else size - endIndex
    val adjustedSize = size - lastIntrinsic - endOffset

    val sanitizedStackTrace = Array(adjustedSize) { index ->
        if (index == 0)
            ARTIFICIAL_FRAME
        else
            stackTrace[startIndex + index - 1]
    }

    this.stackTrace = sanitizedStackTrace
    return this
}

@PublishedApi
internal fun <E : Throwable> E.unwrapRecoveredCause(): E {
    val cause = cause
    if (cause != null && cause.javaClass == javaClass) {
        for (frame in stackTrace) {
            if (isBaseContinuationFrame(frame)) {
                return cause as E
            }
        }
    }
    return this
}

// Returns the exception unchanged
fun <E : Throwable> E.recoverStackTrace(continuation: Continuation<*>): E = this

// Returns the exception unchanged
@PublishedApi
internal fun <E : Throwable> E.recoverStackTrace(): E = this

// Returns the exception unchanged
fun <E : Throwable> E.unwrap(): E = this

fun recoverThrowableFromStackFrame(exception: Throwable, frame: CoroutineStackFrame): Throwable =
    exception.recoverFromStackFrame(frame)

/**
 * Returns this unchanged when no copy can be made or the frame chain yields no elements; otherwise
 * returns the copy with the rebuilt trace.
 */
fun <E : Throwable> E.recoverFromStackFrame(frame: CoroutineStackFrame): E {
    val (cause, methodTrace) = causeAndStackTrace()

    val newException = tryCopyException(cause) ?: return this

    val copyStackTrace = collectFrameStackTrace(frame)
    if (copyStackTrace.isEmpty()) return this

    // Outer frames are merged only when an unwrapped cause was chosen, since methodTrace is empty
    // otherwise.
    if (cause !== this) {
        mergeStackTraceFrames(methodTrace, copyStackTrace)
    }

    return cause.setRecoveredStackTrace(newException, copyStackTrace)
}

/**
 * Throws the given exception as-is, with no trace recovery.
 */
suspend fun rethrow(exception: Throwable): Nothing {
    throw exception
}

suspend fun recoverAndThrow(exception: Throwable): Nothing {
    throw exception
}

// Fast path to detect if the stack trace is inapplicable to recovery
fun <E : Throwable> E.causeAndStackTrace(): Pair<E, Array<StackTraceElement>> {
    // Same selection rule as unwrapRecoveredCause, but also returns the outer trace for merging.
    val cause = cause
    if (cause == null || cause.javaClass != javaClass) {
        return this to emptyArray()
    }
    val stackTrace = stackTrace
    for (frame in stackTrace) {
        if (isBaseContinuationFrame(frame)) {
            return cause as E to stackTrace
        }
    }
    return this to emptyArray()
}
fun Throwable.attachCause(cause: Throwable) {
    // Throwable.initCause throws IllegalStateException if a cause was already set.
    initCause(cause)
}
/**
 * Frames are ordered innermost first, following callerFrame until it is null, and frames without
 * an element are skipped.
 */
fun collectFrameStackTrace(frame: CoroutineStackFrame): ArrayDeque<StackTraceElement> {
    val result = ArrayDeque<StackTraceElement>()
    frame.stackTraceElement?.let { result.add(it) }
    var current: CoroutineStackFrame = frame
    while (true) {
        current = current.callerFrame ?: break
        current.stackTraceElement?.let { result.add(it) }
    }
    return result
}
fun isBaseContinuationFrame(element: StackTraceElement) =
    element.className.startsWith(CoroutineFrames.markerPrefix())

fun <E : Throwable> E.setRecoveredStackTrace(
    cause: E,
    methodTrace: ArrayDeque<StackTraceElement>
): E {
    // Mutates the passed deque. The receiver's frames before its first BaseContinuationImpl frame
    // come first, then ARTIFICIAL_FRAME and the coroutine frames, so 3 kept frames plus 2
    // collected frames give 6.
    methodTrace.addFirst(ARTIFICIAL_FRAME)
    val stacktrace = this.stackTrace
    val size = stacktrace.indexOfClass(BASE_CONTINUATION_IMPL_CLASS_NAME)
    if (size == -1) {
        cause.stackTrace = methodTrace.toTypedArray()
        return cause
    }
    val result = arrayOfNulls<StackTraceElement>(size + methodTrace.size)
    for (index in 0 until size) {
        result[index] = stacktrace[index]
    }
    for ((offset, element) in methodTrace.withIndex()) {
        result[size + offset] = element
    }
    cause.stackTrace = result
    return cause
}
fun mergeStackTraceFrames(
    methodTrace: Array<StackTraceElement>,
    unwrappedCauseStackTrace: ArrayDeque<StackTraceElement>
) {
    // Walks from the end of methodTrace down to just after its first marker frame, pushing each
    // frame onto the front. When a frame equals the deque's current last element, that element is
    // removed first. The deque must be non-empty for last, and each removal is followed by an add.
    val startIndex = methodTrace.indexOfFirst { isBaseContinuationFrame(it) } + 1
    for (i in methodTrace.size - 1 downTo startIndex) {
        if (methodTrace[i].isSameFrame(unwrappedCauseStackTrace.last)) {
            unwrappedCauseStackTrace.removeLast()
        }
        unwrappedCauseStackTrace.addFirst(methodTrace[i])
    }
}
/**
 * Exact class-name match; returns the first index, or -1.
 */
fun Array<StackTraceElement>.indexOfClass(className: String): Int {
    for (i in indices) {
        if (className == this[i].className) return i
    }
    return -1
}

/**
 * Only these four fields are compared.
 */
fun StackTraceElement.isSameFrame(frame: StackTraceElement): Boolean =
    lineNumber == frame.lineNumber &&
        methodName == frame.methodName &&
        fileName == frame.fileName &&
        className == frame.className
