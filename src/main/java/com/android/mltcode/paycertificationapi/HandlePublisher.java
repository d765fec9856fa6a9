/*
 * Reactive operator that pairs an upstream source with a handler taking an upstream value and a
 * sink for output values. On subscription, the downstream subscriber is wrapped in a handle
 * subscriber that carries this handler.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.function.BiConsumer;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class HandlePublisher<T, R> extends SourceOperator<T, R> {

    public final BiConsumer<? super T, ValueSink<R>> handler;
    public HandlePublisher(oIXALL8<? extends T> source, BiConsumer<? super T, ValueSink<R>> handler) {
        super(source);
        // A null handler fails here, when the operator is built, with the message naming it, not
        // later at subscription.
        Objects.requireNonNull(handler, "handler");
        this.handler = handler;
    }

    @Override
    public ContextSubscriber<? super T> wrapSubscriber(ContextSubscriber<? super R> actual) {
        return new HandleSubscribers.HandleSubscriber<>(actual, handler);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        // Only the run style is answered here, as synchronous; every other attribute falls back to
        // the source operator.
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
        return super.scanUnsafe(key);
    }
}
