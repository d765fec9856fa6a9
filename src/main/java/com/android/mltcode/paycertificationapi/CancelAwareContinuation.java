/*
 * Wraps a caller's continuation in a coroutine scope whose children can fail without cancelling
 * the scope itself.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class CancelAwareContinuation<T> extends ScopeCoroutine<T> {

    public CancelAwareContinuation(@NonNull2 CoroutineContext coroutineContext, @NonNull2 Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NonNull2 Throwable th) {
        // Returning false refuses to handle a child's failure, so that failure never cancels this
        // scope.
        return false;
    }
}
