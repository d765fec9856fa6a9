/*
 * A Unit-result coroutine that passes true for initParentJob so that it attaches to the parent job
 * in its context. Failures go to the context's coroutine exception handling, and returning true
 * marks them as handled.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class UnitCoroutineJob extends AbstractCoroutine<Unit> {
    public UnitCoroutineJob(@NonNull2 CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    @Override
    protected boolean handleJobException(@NonNull2 Throwable exception){
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),exception);
        return true;
    }
}
