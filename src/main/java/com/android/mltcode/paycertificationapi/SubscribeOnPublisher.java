/*
 * Operator that moves delivery of its upstream's signals onto a scheduler, while subscription and
 * requests stay on the calling thread. The subscriber stores the incoming value or error,
 * schedules itself once, and on the scheduler emits at most one value followed by completion, or
 * the error, or plain completion. The task handle field, swapped through an atomic updater, is
 * also the "already scheduled" and "cancelled" flag, so cancel and scheduling share it. Scan
 * attributes report the scheduler and an asynchronous run style.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import reactor.core.Disposable;
import reactor.core.Scannable;
import reactor.core.publisher.Operators;
import reactor.core.publisher.oIXALL8;
import reactor.core.scheduler.Scheduler;

public final class SubscribeOnPublisher<T> extends SourceOperator<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnPublisher(oIXALL8<? extends T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public ContextSubscriber<? super T> wrapSubscriber(ContextSubscriber<? super T> actual) {
        // Each subscription gets its own subscriber, so the pending value and task state are kept
        // per subscriber.
        return new SubscribeOnSubscriber<>(actual, scheduler);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.RUN_ON) return scheduler;
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.ASYNC;
        return super.scanUnsafe(key);
    }

    public static final class SubscribeOnSubscriber<T> implements ConditionalSubscriber<T, T>, Runnable {
        public final ContextSubscriber<? super T> downstream;

        public final Scheduler scheduler;

        /**
         * Set once in onSubscribe; request and cancel forward to it, so both need onSubscribe to
         * have run first.
         */
        public Subscription subscription;

        // The field names below are looked up by name through these updaters.
        public static final AtomicReferenceFieldUpdater<SubscribeOnSubscriber, Disposable> TASK_UPDATER =
                AtomicReferenceFieldUpdater.newUpdater(SubscribeOnSubscriber.class, Disposable.class, "IA8oo8XA");

        /**
         * Null until the first signal schedules the task, then the scheduler's Disposable, or
         * DISPOSED after cancel; any non-null value stops further scheduling.
         */
        public volatile Disposable IA8oo8XA;

        public static final AtomicReferenceFieldUpdater<SubscribeOnSubscriber, Object> VALUE_UPDATER =
                AtomicReferenceFieldUpdater.newUpdater(SubscribeOnSubscriber.class, Object.class, "oIL");

        /**
         * Value waiting for delivery on the scheduler; run takes it atomically through
         * VALUE_UPDATER, and cancel clears it.
         */
        public volatile T oIL;

        public volatile Throwable error;

        public SubscribeOnSubscriber(ContextSubscriber<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public ContextSubscriber<? super T> actual() {
            return downstream;
        }

        @Override
        public void cancel() {
            // DISPOSED is swapped in only once; a live scheduled task is disposed, so run returns
            // early without signalling downstream.
            if (IA8oo8XA != DisposableHelper.DISPOSED) {
                Disposable t = TASK_UPDATER.getAndSet(this, DisposableHelper.DISPOSED);
                if (t != null && !DisposableHelper.isDisposed(t)) {
                    t.dispose();
                }
                oIL = null;
            }

            subscription.cancel();
        }

        public void trySchedule(@MaybeNullable2 Subscription subscription, @MaybeNullable2 Throwable ex, @MaybeNullable2 Object value) {
            // Only the first signal schedules the task; later signals, and any after cancel,
            // return here and rely on run to read the stored fields.
            if (IA8oo8XA != null) return;

            try {
                IA8oo8XA = scheduler.schedule(this);
            } catch (RejectedExecutionException ree) {
                final ContextSubscriber<? super T> a = downstream;
                a.onError(Operators.onRejectedExecution(ree,
                        subscription,
                        ex,
                        value,
                        a.currentContext()));
            }
        }

        @Override
        public void onComplete() {
            // If a value is stored, onNext has already scheduled a delivery that completes by
            // itself, so only an empty completion is scheduled here.
            if (oIL == null) trySchedule(null, null, null);
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            trySchedule(null, t, null);
        }

        @Override
        public void onNext(T t) {
            oIL = t;
            trySchedule(this, null, t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Operators.validate refuses a second subscription, so only the first is stored and
            // passed downstream.
            if (Operators.validate(this.subscription, s)) {
                this.subscription = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            subscription.request(n);
        }

        // Runs on the scheduler: emits the stored value, else the error, else completion.
        @Override
        public void run() {
            // A cancel before the task starts leaves DISPOSED here.
            if (DisposableHelper.isDisposed(IA8oo8XA)) return;

            // getAndSet takes and clears the value in one step, so it is delivered at most once.
            // Example: onNext(a) then onNext(b) before the task runs leaves b, so downstream gets
            // b and then completion.
            Object value = VALUE_UPDATER.getAndSet(this, null);
            if (value != null) {
                downstream.onNext((T) value);
                // A value ends the sequence at once, and any recorded error is then not signalled.
                downstream.onComplete();
                return;
            }

            Throwable t = error;
            if (t != null) {
                downstream.onError(t);
                return;
            }

            downstream.onComplete();
        }

        @Override
        public final @MaybeNullable2 Object scanUnsafe(Scannable.Attr key) {
            if (key == Scannable.Attr.CANCELLED) return IA8oo8XA == DisposableHelper.DISPOSED;
            if (key == Scannable.Attr.PARENT) return subscription;
            if (key == Scannable.Attr.ERROR) return error;
            if (key == Scannable.Attr.RUN_ON) return scheduler;
            if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.ASYNC;

            return ConditionalSubscriber.super.scanUnsafe(key);
        }
    }
}
