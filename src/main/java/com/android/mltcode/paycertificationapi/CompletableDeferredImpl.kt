/*
 * Implements CompletableDeferred on top of JobSupport. The constructor attaches the optional
 * parent job. complete and completeExceptionally both finish the job through makeCompleting, and
 * the exception is wrapped in NonNullServerIds first. await and getCompleted cast the stored
 * internal result back to T.
 */
package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    init {
        initParentJob(parent)
    }

    override val onAwait: ResultListener<T> get() = onAwaitInternal as ResultListener<T>

    override val onCancelComplete: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    suspend override fun await(): T  = awaitInternal() as T
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(NonNullServerIds(exception))
    override fun complete(value: T): Boolean = makeCompleting(value)
}
