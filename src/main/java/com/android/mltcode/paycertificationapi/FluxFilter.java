/*
 * Builds an operator that relays a publisher's values while a predicate holds and ends the stream
 * at the first value that fails it. Each subscriber is wrapped in a FilterSubscriber placed
 * between upstream and downstream; onSubscribe stores the upstream subscription and hands the
 * wrapper downstream, so request and cancel pass straight up. A done flag shared by onNext,
 * onError and onComplete sends later signals to the IAAAX hooks instead of downstream. Both the
 * operator and its subscriber answer SYNC for the III88 attribute.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.function.Predicate;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oAIXXL;

public final class FluxFilter<T> extends AbstractOperator<T, T> {
    public final Predicate<? super T> predicate;

    public FluxFilter(oAIXXL<? extends T> publisher, Predicate<? super T> predicate) {
        super(publisher);
        // A null predicate fails here with a NullPointerException naming "predicate", not later at
        // subscription.
        this.predicate = Objects.requireNonNull(predicate, "predicate");
    }

    @Override
    public Subscriber<? super T> wrapSubscriber(Subscriber<? super T> subscriber) {
        return new FilterSubscriber<>(subscriber, predicate);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.SYNC;
        return super.scanUnsafe(key);
    }

    // Passes values on while the predicate holds; the first failing value cancels upstream and completes.
    public static final class FilterSubscriber<T> implements ConditionalSubscriber<T, T> {

        public final Predicate<? super T>          tester;
        public final Subscriber<? super T> downstream;

        /**
         * Assigned only in onSubscribe; cancel and request use it directly, so they rely on that
         * call having come first.
         */
        public Subscription subscription;

        public boolean done;

        public FilterSubscriber(Subscriber<? super T> actual,
                         Predicate<? super T> tester) {
            this.downstream = actual;
            this.tester = tester;
        }

        @Override
        public Subscriber<? super T> actual() {
            return downstream;
        }

        @Override
        public void cancel() {
            subscription.cancel();
        }

        @Override
        public void onComplete() {
            // A repeated completion is dropped, so downstream sees at most one terminal signal.
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            // After termination an error is handed to the IAAAX.IL hook with the downstream
            // context instead of being delivered.
            if (done) {
                IAAAX.IL(throwable, downstream.currentContext());
                return;
            }
            done = true;
            downstream.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                IAAAX.XoA(t, downstream.currentContext());
                return;
            }

            boolean b;
            // A throwing predicate ends the stream as an error built by IAAAX.oI from the
            // subscription, the exception and the value; onError then sets done, so later values
            // are dropped.
            try {
                b = tester.test(t);
            } catch (Throwable e) {
                onError(IAAAX.oI(subscription, e, t,
                                downstream.currentContext()));
                return;
            }
            if (!b) {
                // Upstream is cancelled before completing so it stops producing; values still
                // arriving hit the done check and go to the XoA hook.
                subscription.cancel();
                onComplete();
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscription is stored and this wrapper forwarded only when IAAAX.LLoII accepts
            // the pair; otherwise s is not kept.
            if (IAAAX.LLoII(subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public @MaybeNullable2
        Object scanUnsafe(Scannable.Attr key) {
            if (key == Scannable.Attr.II8L) return done;
            if (key == Scannable.Attr.XoALLA) return subscription;
            if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.SYNC;

            return ConditionalSubscriber.super.scanUnsafe(key);
        }

        @Override
        public void request(long n) {
            subscription.request(n);
        }
    }
}
