/*
 * Publisher wrapper that keeps a source and up to eight callbacks, any of which may be null. On
 * subscription, oA wraps each subscriber in a peeking subscriber that receives this object and
 * reads the callbacks through the ...Call getters, then subscribes the wrappers to source. Calls
 * such as AoIX8ooIA and L888 are answered by delegating to source, and scanUnsafe reports source
 * and SYNC for the keys it knows.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

import reactor.core.Scannable;
import reactor.core.publisher.oI8AXX;

/**
 * A publisher that observes all emissions from any upstream events (next, error, or
 * complete), request, and cancel signals flowing through it.
 */
public final class PeekFlux<T> extends oI8AXX<T> implements PeekCallbacks<T> {

    public final oI8AXX<T> source;

    public final @Nullable
    Consumer<? super T> onNext;

    public final @Nullable
    Consumer<? super T> onAfterNext;

    public final @Nullable
    Consumer<? super Throwable> onError;

    public final @Nullable
    Runnable onComplete;

    public final @Nullable
    Runnable onAfterTerminate;


    public final @Nullable
    Consumer<? super Subscription> onSubscribe;

    public final @Nullable
    LongConsumer onRequest;

    public final @Nullable
    Runnable onCancel;

    /**
     * Stores each callback as given, without null checks.
     */
    public PeekFlux(oI8AXX<T> source,
             @Nullable Consumer<? super T> onNext,
             @Nullable Consumer<? super T> onAfterNext,
             @Nullable Consumer<? super Throwable> onError,
             @Nullable Runnable onComplete,
             @Nullable Runnable onAfterTerminate,
             @Nullable Consumer<? super Subscription> onSubscribe,
             @Nullable LongConsumer onRequest,
             @Nullable Runnable onCancel) {
        this.source = source;
        this.onAfterNext = onAfterNext;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    public int AoIX8ooIA() {
        return source.AoIX8ooIA();
    }

    @Override
    public @Nullable
    Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.XoALLA) {
            return source;
        }
        if (key == Scannable.Attr.XXXoIL) {
            return AoIX8ooIA();
        }
        if (key == Scannable.Attr.III88) {
            return Scannable.Attr.RunStyle.SYNC;
        }

        // Any attribute key other than the three above yields null.
        return null;
    }

    @Override
    public void oA(Subscriber<? super T>[] subscribers) {
        // When IXLA8I rejects the array, nothing is subscribed to source.
        if (!IXLA8I(subscribers)) {
            return;
        }

        int n = subscribers.length;
        @SuppressWarnings("unchecked") Subscriber<? super T>[] actualSubscribers =
                new Subscriber[n];

        // The type of the first subscriber decides the wrapper for the whole array, so when it is
        // conditional, each element is cast as conditional too.
        boolean fuseableExchange = subscribers[0] instanceof Fuseable.ConditionalSubscriber;
        for (int i = 0; i < n; i++) {
            if (fuseableExchange) {
                actualSubscribers[i] = new PeekConditional.ConditionalPeekSubscriber<>(
                        (Fuseable.ConditionalSubscriber<? super T>) subscribers[i], this);
            }
            else {
                actualSubscribers[i] = new FluxDoOnEach.DoOnEachSubscriber<>(subscribers[i], this);
            }
        }

        // Wrappers keep the order and length of the input, so wrapper i forwards to subscriber i.
        source.oA(actualSubscribers);
    }

    @Override
    public @Nullable
    Consumer<? super T> onNextCall() {
        return onNext;
    }

    @Override
    public @Nullable
    Consumer<? super T> onAfterNextCall() {
        return onAfterNext;
    }

    @Override
    public @Nullable
    Consumer<? super Throwable> onErrorCall() {
        return onError;
    }

    @Override
    public int L888() {
        return source.L888();
    }

    @Override
    public @Nullable
    Runnable onCompleteCall() {
        return onComplete;
    }

    @Override
    public Runnable onAfterTerminateCall() {
        // Can return null, since the field accepts null.
        return onAfterTerminate;
    }


    @Override
    public @Nullable
    Consumer<? super Subscription> onSubscribeCall() {
        return onSubscribe;
    }

    @Override
    public @Nullable
    LongConsumer onRequestCall() {
        return onRequest;
    }

    @Override
    public @Nullable
    Runnable onCancelCall() {
        return onCancel;
    }
}
