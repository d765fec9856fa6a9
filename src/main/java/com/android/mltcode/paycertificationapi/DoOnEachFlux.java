/*
 * Wraps a parallel source so that each rail's subscriber sits behind a hook-calling subscriber,
 * which passes that rail's Context to the optional next, error and complete callbacks. subscribe
 * builds one OnEachSubscriber per rail from the downstream subscriber's context. It wraps each
 * rail in a conditional or plain do-on-each subscriber, then subscribes the source with the
 * wrapped array. Prefetch and parallelism come straight from the source, so the rail count is
 * unchanged.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.LongConsumer;

import reactor.core.Scannable;
import reactor.core.publisher.ParallelFlux;
import reactor.util.context.Context;

/**
 * Parallel flux that calls context-aware callbacks for the next, error and complete signals of each rail.
 */
public final class DoOnEachFlux<T> extends ParallelFlux<T> implements Scannable {

    /**
     * Upstream whose rails are wrapped one for one.
     */
    public final ParallelFlux<T>                       source;
    /**
     * Each of the three callbacks may be null; a null callback produces a null hook in
     * OnEachSubscriber.
     */
    public final BiConsumer<Context, ? super T>         onNextConsumer;
    public final BiConsumer<Context, ? super Throwable> onErrorConsumer;
    public final Consumer<Context>                                 onCompleteConsumer;

    public DoOnEachFlux(
            ParallelFlux<T> source,
            @Nullable BiConsumer<Context, ? super T> onNext,
            @Nullable BiConsumer<Context, ? super Throwable> onError,
            @Nullable Consumer<Context> onComplete) {
        this.source = source;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteConsumer = onComplete;
    }

    @Override
    public int getPrefetch() {
        return this.source.getPrefetch();
    }

    @Override
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override
    public void subscribe(Subscriber<? super T>[] subscribers) {
        // When validate returns false, the method returns without subscribing the source.
        if (!validate(subscribers)) return;

        int n = subscribers.length;
        Subscriber<? super T>[] wrapped = new Subscriber[n];
        // Only the first subscriber is checked, so every rail gets the same wrapper kind as rail
        // zero.
        boolean conditional = subscribers[0] instanceof SubscriberTypes.Conditional;
        for (int i = 0; i < n; i++) {
            Subscriber<? super T> actual = subscribers[i];
            // Each rail gets its own hooks, bound to that rail's subscriber Context.
            OnEachSubscriber s = new OnEachSubscriber(actual.currentContext());
            if (conditional) {
                wrapped[i] = new ConditionalDoOnEach.DoOnEachConditionalSubscriber<>((SubscriberTypes.Conditional) actual, s);
            } else {
                wrapped[i] = new FluxDoOnEach.DoOnEachSubscriber<>(actual, s);
            }
        }

        // The wrapped array keeps the rail order of the incoming array, so rail i of the source
        // reaches subscriber i.
        this.source.subscribe(wrapped);
    }

    @Override
    @Nullable
    public Object scanUnsafe(Attr key) {
        if (key == Attr.PARENT) return this.source;
        if (key == Attr.PREFETCH) return getPrefetch();
        // Every other attribute reports null.
        if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

        return null;
    }

    /**
     * Adapts the context-aware callbacks into plain SignalHooks for one rail.
     */
    public class OnEachSubscriber implements SignalHooks<T> {

        public Consumer<? super T> onNext;
        public Consumer<? super Throwable> onError;
        public Runnable onComplete;

        public OnEachSubscriber(Context ctx) {
            // The null checks run once at construction, and each lambda passes the Context
            // captured here along with the signal value.
            this.onNext = onNextConsumer != null ? t -> outer().onNextConsumer.accept(ctx, t) : null;
            this.onError = onErrorConsumer != null ? (Consumer<Throwable>) t -> outer().onErrorConsumer.accept(ctx, t) : null;
            this.onComplete = onCompleteConsumer != null ? () -> outer().onCompleteConsumer.accept(ctx) : null;
        }

        /**
         * The request, cancel, subscribe and terminate hooks are never set and always return null.
         */
        @Override
        public LongConsumer getOnRequest() {
            return null;
        }
        @Override
        public Consumer<? super Throwable> getOnError() {
            return this.onError;
        }

        @Override
        public Runnable getOnCancel() {
            return null;
        }

        @Override
        public Consumer<? super T> getOnNext() {
            return this.onNext;
        }

        @Override
        public Consumer<? super Subscription> getOnSubscribe() {
            return null;
        }

        @Override
        public Runnable getOnTerminate() {
            return null;
        }

        @Override
        public Runnable getOnComplete() {
            return this.onComplete;
        }

        @Override
        public Object scanUnsafe(Attr key) {
            return null;
        }

        private DoOnEachFlux outer() {
            return DoOnEachFlux.this;
        }
    }
}
