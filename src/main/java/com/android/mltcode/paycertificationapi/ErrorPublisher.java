/*
 * A publisher that emits no items and hands each subscriber a subscription that signals the stored
 * error. The error is sent on the first accepted request, not at subscribe time. The
 * subscription's volatile int o8o acts as a one-way flag: 0 is idle, and 1 means cancelled or
 * error delivered. A compare-and-set from 0 to 1 means onError fires at most once and never after
 * cancel.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oAIXXL;

/**
 * Publisher that signals the given error to a subscriber on its first request.
 */
public final class ErrorPublisher<T> extends oAIXXL<T> implements Signal<T> {

    public final Throwable error;

    public ErrorPublisher(Throwable error) {
        // A null error fails here with NullPointerException, not later at request time.
        this.error = Objects.requireNonNull(error);
    }

    @Override
    public void XoX(Subscriber<? super T> subscriber) {
        // Only the subscription is handed over here; the error waits for request.
        subscriber.onSubscribe(new ErrorSubscription(subscriber, error));
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
        return null;
    }

    public static final class ErrorSubscription implements InnerOperator {

        public final Subscriber<?> actual;

        public final Throwable error;

        public volatile int o8o;
        /**
         * The updater finds the field by the name "o8o", so renaming that field makes class
         * initialization fail.
         */
        public final static AtomicIntegerFieldUpdater<ErrorSubscription> requestedUpdater =
                AtomicIntegerFieldUpdater.newUpdater(ErrorSubscription.class, "o8o");

        public ErrorSubscription(Subscriber<?> actual, Throwable error) {
            this.actual = actual;
            this.error = error;
        }

        @Override
        public Subscriber actual() {
            return actual;
        }

        @Override
        public void cancel() {
            // A plain write to 1 is enough here because request only sends the error when its
            // compare-and-set from 0 succeeds.
            o8o = 1;
        }

        @Override
        public void request(long n) {
            // Both conditions must hold: n must pass the IAAAX check, and this call must be the
            // one that moves the flag from 0 to 1; later requests do nothing.
            if (IAAAX.oAL8LXA(n) &&
                    requestedUpdater.compareAndSet(this, 0, 1)) {
                Subscriber<?> a = actual;

                a.onError(error);
            }
        }

        @Override
        @MaybeNull
        public Object scanUnsafe(Scannable.Attr key) {
            if (key == Scannable.Attr.ERROR) return error;
            // Both keys report true once the flag is 1, which covers both cancel and delivered
            // error.
            if (key == Scannable.Attr.LIXooL || key == Scannable.Attr.II8L) return o8o == 1;
            if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;

            return InnerOperator.super.scanUnsafe(key);
        }
    }
}
