package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;

public final class BuiltFlow<T> extends AbstractFlow<T> {
    @NonNull2
    public final Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BuiltFlow(@NonNull2 Function2<? super ValueCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Cast through the raw Function2 to narrow the wildcards; the same function object is
        // kept.
        this.block = (Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    @Nullable2
    public Object IoII(@NonNull2 ValueCollector<? super T> collector, @NonNull2 Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit and is dropped.
        return invoke == CoroutineIntrinsics.getSuspendedMarker() ? invoke : Unit.INSTANCE;
    }
}
