/*
 * A CoroutineContext that carries a Throwable next to a wrapped context. It forwards fold, get,
 * minusKey and plus to that context, so lookups behave exactly as the wrapped one does.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    @JvmField
    @NonNull2
    public final Throwable exception;

    public final CoroutineContext context;

    public ExceptionContext(@NonNull2 Throwable exception, @NonNull2 CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public <R> R fold(R initial, @NonNull2 Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    @Nullable2
    public <E extends Element> E get(@NonNull2 Key<E> key) {
        return context.get(key);
    }

    @Override
    @NonNull2
    public CoroutineContext minusKey(@NonNull2 Key<?> key) {
        return context.minusKey(key);
    }

    /**
     * The result comes from the wrapped context and is not an ExceptionContext, so exception is
     * not carried into it.
     */
    @Override
    @NonNull2
    public CoroutineContext plus(@NonNull2 CoroutineContext context) {
        return this.context.plus(context);
    }
}
