/*
 * Relays a source Flux until a second publisher, other, emits its first value or completes. At
 * that point the source is cancelled and the downstream completes; an error from either side is
 * passed on. subscribeOrReturn builds a TakeUntilMainSubscriber for the downstream, subscribes a
 * TakeUntilOtherSubscriber to other at once, and returns the main subscriber for the source. The
 * two sides share two subscription slots on the main subscriber: Lo8LX for the source and o8o for
 * other. Each slot is swapped atomically to Reactor's cancelled sentinel when it is shut down.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.stream.Stream;

import reactor.core.Scannable;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Operators;
import reactor.util.context.Context;

public final class TakeUntilOtherOperator<T, U> extends AbstractOperator<T, T> {

    public static final class TakeUntilMainSubscriber<T> implements ConditionalSubscriber<T, T> {

        // The updaters resolve the volatile fields below by name.
        public static final AtomicReferenceFieldUpdater<TakeUntilMainSubscriber, Subscription> MAIN =
                AtomicReferenceFieldUpdater.newUpdater(TakeUntilMainSubscriber.class,
                        Subscription.class,
                        "Lo8LX");

        public static final AtomicReferenceFieldUpdater<TakeUntilMainSubscriber, Subscription> OTHER =
                AtomicReferenceFieldUpdater.newUpdater(TakeUntilMainSubscriber.class,
                        Subscription.class,
                        "o8o");

        public final Subscriber<? super T> downstream;

        /**
         * Source subscription: null until the source subscribes, then the live subscription, then
         * the cancelled sentinel once the source is cut off.
         */
        public volatile Subscription Lo8LX;

        /**
         * Subscription to other, with the same three states as Lo8LX.
         */
        public volatile Subscription o8o;

        public TakeUntilMainSubscriber(Subscriber<? super T> downstream) {
            // The downstream is serialized because the source side and the other side may signal
            // it from different threads.
            this.downstream = Operators.serialize(downstream);
        }

        /**
         * If the slot is already filled, s is cancelled. A duplicate is reported only when the
         * slot holds a live subscription, not when cancelOther has already stored the sentinel.
         */
        public void setOther(Subscription s) {
            if (!OTHER.compareAndSet(this, null, s)) {
                s.cancel();
                if (o8o != Operators.cancelledSubscription()) {
                    Operators.reportSubscriptionSet();
                }
            }
        }

        /**
         * getAndSet hands the live subscription to exactly one caller, so it is cancelled once
         * even under races. The volatile read first skips the swap when the slot is already
         * cancelled.
         */
        public void cancelOther() {
            if (o8o != Operators.cancelledSubscription()) {
                Subscription s = OTHER.getAndSet(this, Operators.cancelledSubscription());
                if (s != null && s != Operators.cancelledSubscription()) {
                    s.cancel();
                }
            }
        }

        @Override
        public final Subscriber<? super T> actual() {
            return downstream;
        }

        /**
         * Cancels the source first and then other. Downstream cancellation and onError both use
         * this.
         */
        @Override
        public void cancel() {
            if (Lo8LX != Operators.cancelledSubscription()) {
                Subscription s = MAIN.getAndSet(this, Operators.cancelledSubscription());
                if (s != null && s != Operators.cancelledSubscription()) {
                    s.cancel();
                }
            }
            cancelOther();
        }

        @Override
        public Stream<? extends Scannable> inners() {
            return Stream.of(Scannable.from(o8o));
        }

        /**
         * Called from the other side. If the source has not subscribed yet (s is null), downstream
         * never got onSubscribe, so Operators.complete sends an empty subscription before
         * onComplete. Otherwise the source is cancelled and downstream completes directly. The
         * stored sentinel also makes a later source onSubscribe cancel itself without a report.
         */
        public void complete() {
            if (Lo8LX != Operators.cancelledSubscription()) {
                Subscription s = MAIN.getAndSet(this, Operators.cancelledSubscription());
                if (s != null && s != Operators.cancelledSubscription()) {
                    s.cancel();
                }
                if (s == null) {
                    Operators.complete(downstream);
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onComplete() {
            // Covers a source terminating while its slot is still null: the sentinel is claimed
            // and downstream gets an empty subscription before completion. Otherwise other is
            // cancelled before completing.
            if (Lo8LX == null && MAIN.compareAndSet(this, null, Operators.cancelledSubscription())) {
                Operators.complete(downstream);
                return;
            }
            cancelOther();
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // Same null-slot case as onComplete for errors. Otherwise both subscriptions are
            // cancelled before the error goes downstream.
            if (Lo8LX == null && MAIN.compareAndSet(this, null, Operators.cancelledSubscription())) {
                Operators.error(downstream, t);
                return;
            }
            cancel();
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Values pass straight through; the sequence is stopped by the other side swapping the
            // slot and cancelling the source.
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // A failed CAS means the slot was already filled, either by an earlier subscription or
            // by the sentinel from complete or cancel. The new subscription is cancelled, and a
            // duplicate is reported only in the first case.
            if (!MAIN.compareAndSet(this, null, s)) {
                s.cancel();
                if (Lo8LX != Operators.cancelledSubscription()) {
                    Operators.reportSubscriptionSet();
                }
            } else {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            // Downstream receives this subscriber only after the CAS in onSubscribe has stored the
            // source, so the slot is not null here.
            Lo8LX.request(n);
        }

        @Nullable
        @Override
        public Object scanUnsafe(Attr key) {
            if (key == Attr.PARENT) return Lo8LX;
            if (key == Attr.CANCELLED) return Lo8LX == Operators.cancelledSubscription();
            if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

            return ConditionalSubscriber.super.scanUnsafe(key);
        }
    }

    /**
     * Listens to other only to trigger the stop. done makes sure just its first signal reaches the
     * main subscriber.
     */
    public static final class TakeUntilOtherSubscriber<U> implements InnerConsumer<U> {

        public final TakeUntilMainSubscriber<?> main;

        public boolean done;

        public TakeUntilOtherSubscriber(TakeUntilMainSubscriber<?> main) {
            this.main = main;
        }

        @Override
        public Context currentContext() {
            return main.currentContext();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            main.complete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                return;
            }
            done = true;
            main.onError(t);
        }

        /**
         * The first value from other ends the sequence: other is cancelled since nothing more is
         * needed, then main completes.
         */
        @Override
        public void onNext(U t) {
            if (done) {
                return;
            }
            done = true;
            main.cancelOther();
            main.complete();
        }

        @Override
        public void onSubscribe(Subscription s) {
            main.setOther(s);
            // Demand is unbounded because only the first signal from other matters.
            s.request(Long.MAX_VALUE);
        }

        @Nullable
        @Override
        public Object scanUnsafe(Attr key) {
            if (key == Attr.CANCELLED) return main.o8o == Operators.cancelledSubscription();
            if (key == Attr.PARENT) return main.o8o;
            if (key == Attr.ACTUAL) return main;
            if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

            return null;
        }

    }

    public final Publisher<U> other;

    public TakeUntilOtherOperator(Flux<? extends T> source, Publisher<U> other) {
        super(source);
        this.other = Objects.requireNonNull(other, "other");
    }

    /**
     * other is subscribed before the main subscriber is returned to the source, so other can end
     * the sequence before the source subscribes. complete handles that through the null slot.
     */
    @Override
    public Subscriber<? super T> subscribeOrReturn(Subscriber<? super T> actual) {
        TakeUntilMainSubscriber<T> parent = new TakeUntilMainSubscriber<>(actual);

        TakeUntilOtherSubscriber<U> otherSubscriber = new TakeUntilOtherSubscriber<>(parent);
        other.subscribe(otherSubscriber);

        return parent;
    }

    @Override
    public Object scanUnsafe(Attr key) {
        if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

        return super.scanUnsafe(key);
    }

    @Override
    public int getPrefetch() {
        return Integer.MAX_VALUE;
    }
}
