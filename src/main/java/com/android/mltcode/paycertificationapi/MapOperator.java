/*
 * Wraps a source and, per subscriber, supplies a subscriber from MapSupport that passes each value
 * through mapper. A downstream ConditionalSubscriber gets the conditional variant so that path is
 * kept; scans report a SYNC run style and defer other keys to SourceOperator.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.function.Function;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class MapOperator<T, R> extends SourceOperator<T, R> implements Cancellable {

    public final Function<? super T, ? extends R> mapper;


    public MapOperator(oIXALL8<? extends T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        // A null mapper fails here rather than on the first value.
        this.mapper = Objects.requireNonNull(mapper, "mapper");
    }

    @Override
    public Subscriber<? super T> subscribeOrReturn(Subscriber<? super R> actual) {
        if (actual instanceof ConditionalSubscriber) {
            ConditionalSubscriber<? super R> cs = (ConditionalSubscriber<? super R>) actual;
            return new MapSupport.ConditionalMapSubscriber<>(cs, mapper);
        }
        return new MapSupport.MapSubscriber<>(actual, mapper);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.SYNC;

        return super.scanUnsafe(key);
    }
}
