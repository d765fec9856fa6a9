/*
 * Runs a Callable on the scheduler once per subscriber. XoX wraps the callable in a
 * ScheduledCallable.CallableTask, passes it to the subscriber through onSubscribe, then schedules
 * it and stores the returned future on the task. A rejected submission becomes an onError unless
 * the task's state is already 4.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oIXALL8;
import reactor.core.scheduler.LIXooL;

/**
 * Runs a Callable on a scheduler and delivers its value to a single Subscriber.
 *
 */
public final class CallableSource<T> extends oIXALL8<T> implements Cancellable, Scannable {

    public final Callable<? extends T> callable;


    public final LIXooL scheduler;

    public CallableSource(Callable<? extends T> callable, LIXooL scheduler) {
        this.callable = Objects.requireNonNull(callable, "callable");
        this.scheduler = Objects.requireNonNull(scheduler, "scheduler");
    }

    @Override
    public void XoX(Subscriber<? super T> actual) {
        ScheduledCallable.CallableTask<T> parent = new ScheduledCallable.CallableTask<>(actual, callable, scheduler);
        // The subscriber receives the task before it is scheduled, so it holds the handle by the
        // time the work may start.
        actual.onSubscribe(parent);
        try {
            parent.setFuture(scheduler.schedule(parent));
        } catch (RejectedExecutionException ree) {
            if (parent.state != 4) {
                actual.onError(IAAAX.AX(ree, actual.currentContext()));
            }
        }
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        // Reports the scheduler for LXoAo and an ASYNC run style for III88; every other key yields
        // null.
        if (key == Scannable.Attr.LXoAo) return scheduler;
        if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.ASYNC;
        return null;
    }
}
