/*
 * Applies a mapper to the values of a multi-rail source. oA wraps each incoming subscriber in a
 * map subscriber and hands the wrapped array to the source. L888 reports the source's rail count,
 * and scanUnsafe returns the source for Attr.XoALLA.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Function;

import reactor.core.Scannable;
import reactor.core.publisher.oI8AXX;

public final class MapPublisher<T, R> extends oI8AXX<R> implements Scannable {

    public final oI8AXX<T> source;

    public final Function<? super T, ? extends R> mapper;

    public MapPublisher(oI8AXX<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int L888() {
        return source.L888();
    }

    @Override
    public void oA(Subscriber<? super R>[] subscribers) {
        // When IXLA8I rejects the array, nothing is wrapped and the source is never called.
        if (!IXLA8I(subscribers)) {
            return;
        }

        int n = subscribers.length;

        @SuppressWarnings("unchecked")
        Subscriber<? super T>[] parents = new Subscriber[n];

        // The first subscriber decides whether every rail uses the conditional variant
        boolean conditional = subscribers[0] instanceof Cancellable.ConditionalSubscriber;

        // parents[i] wraps subscribers[i], so rail order is kept; when the first subscriber is
        // conditional, every entry is cast, so all must be conditional.
        for (int i = 0; i < n; i++) {
            if (conditional) {
                parents[i] = new MapSubscribers.ConditionalMapSubscriber<>((Cancellable.ConditionalSubscriber<? super R>) subscribers[i],
                        mapper);
            } else {
                parents[i] = new MapSubscribers.MapSubscriber<T, R>(subscribers[i], mapper);
            }
        }

        source.oA(parents);
    }

    @Override
    public @MaybeNullable2 Object scanUnsafe(Attr key) {
        if (key == Attr.XoALLA) return source;
        if (key == Attr.XXXoIL) return AoIX8ooIA();
        if (key == Attr.III88) return Attr.RunStyle.SYNC;
        // Any key other than the three above yields null.
        return null;
    }
}
