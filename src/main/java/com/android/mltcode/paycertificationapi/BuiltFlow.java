/*
 * Turns a suspending block into a kotlinx.coroutines Flow: each collection passes the collector
 * and continuation straight to the stored block, and its result is handed back to the flow
 * machinery.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuiltFlow<T> extends AbstractFlow<T> {
    @NonNull2
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BuiltFlow(@NonNull2 Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The double cast only narrows the wildcard generic signature; the same function object is
        // stored.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    @Nullable2
    public Object collectSafely(@NonNull2 FlowCollector<? super T> collector, @NonNull2 Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller knows the block will resume the
        // continuation later; any other return means the block finished, so Unit is reported.
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }
}
