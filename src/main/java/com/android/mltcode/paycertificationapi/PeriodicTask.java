/*
 * Runs a Runnable repeatedly on an ExecutorService: each call() runs the task once and then
 * submits itself again, so the task loops until it throws or is disposed. Two future slots hold
 * pending futures; call() fills the second, and callers of replaceFirstFuture fill the first. Both
 * slots are updated by compare-and-set, so they can race with dispose() without locks. dispose()
 * writes the FINISHED sentinel into both slots and cancels what was there, then marks the optional
 * upstream DISPOSED and passes this task to its XoA method.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import reactor.core.XA8IAXI;
import reactor.core.scheduler.oAIXXL;

public final class PeriodicTask implements XA8IAXI, Callable<Void> {
    /**
     * Written into the upstream field by dispose(), so later dispose calls see it and do not call
     * XoA again.
     */
    public static final XA8IAXI.XA8IAXI_2 DISPOSED = new DisposedMarker();
    // Sentinel stored in a future slot once the task has been disposed.
    public static final Future<Void> FINISHED = new FutureTask<>(() -> null);
    /**
     * These updaters give lock-free compare-and-set on the volatile o8o and IA8oo8XA fields. They
     * look the fields up by name through reflection, so renaming either field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater<PeriodicTask, Future> SECOND_FUTURE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(PeriodicTask.class, Future.class, "o8o");
    public static final AtomicReferenceFieldUpdater<PeriodicTask, Future> FIRST_FUTURE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(PeriodicTask.class, Future.class, "IA8oo8XA");
    public final ExecutorService executor;
    /**
     * Thread currently inside call(), or null; it stops a cancel made from inside the task from
     * interrupting that same thread.
     */
    public Thread runner;
    public final Runnable task;
    /**
     * Optional upstream; the two-argument constructor leaves it null.
     */
    public volatile XA8IAXI.XA8IAXI_2 oIL;
    public static final AtomicReferenceFieldUpdater<PeriodicTask, XA8IAXI.XA8IAXI_2> UPSTREAM_UPDATER = AtomicReferenceFieldUpdater.newUpdater(PeriodicTask.class, XA8IAXI.XA8IAXI_2.class, "oIL");
    /**
     * Pending future in the first slot, or FINISHED once disposed.
     */
    public volatile Future<?> IA8oo8XA;
    /**
     * Future of the next scheduled call(), or FINISHED once disposed; isDisposed reads only this
     * slot.
     */
    public volatile Future<?> o8o;

    public PeriodicTask(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.executor = executorService;
    }

    /**
     * Stores the future unless the slot already holds FINISHED; in that case the future is
     * cancelled, with interruption only when the caller is not the runner. The loop retries if
     * another thread changed the slot between the read and the CAS.
     */
    public void replaceSecondFuture(Future<?> future) {
        Future<?> current;
        do {
            current = this.o8o;
            if (current == FINISHED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!SECOND_FUTURE_UPDATER.compareAndSet(this, current, future));
    }

    /**
     * Same protocol as replaceSecondFuture, but for the first slot.
     */
    public void replaceFirstFuture(Future<?> future) {
        Future<?> current;
        do {
            current = this.IA8oo8XA;
            if (current == FINISHED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!FIRST_FUTURE_UPDATER.compareAndSet(this, current, future));
    }

    @Override
    @MaybeNull
    public Void call() {
        // Recorded so that cancels made from inside the task do not interrupt this thread.
        this.runner = Thread.currentThread();
        try {
            try {
                this.task.run();
                // Resubmitting itself makes the task repeat back to back; if dispose already ran,
                // replaceSecondFuture cancels the new future at once.
                replaceSecondFuture(this.executor.submit(this));
            } catch (Throwable th) {
                // A throw from the task skips the resubmission, so the loop stops after the first
                // failure.
                oAIXXL.AL(th);
            }
        } finally {
            // Cleared so that cancels made after this run use interruption again.
            this.runner = null;
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> firstFuture;
        Future<?> secondFuture;
        XA8IAXI.XA8IAXI_2 upstream;
        // Loops until the first slot holds FINISHED, whether set here or by a concurrent dispose;
        // only the winning CAS cancels the old future, so it is cancelled once.
        while (true) {
            firstFuture = this.IA8oo8XA;
            if (firstFuture == FINISHED) {
                break;
            }
            if (FIRST_FUTURE_UPDATER.compareAndSet(this, firstFuture, FINISHED)) {
                if (firstFuture != null) {
                    firstFuture.cancel(this.runner != Thread.currentThread());
                }
                break;
            }
        }
        // Same pattern for the second slot, which runs after the first, so isDisposed turns true
        // only once both are FINISHED.
        while (true) {
            secondFuture = this.o8o;
            if (secondFuture == FINISHED) {
                break;
            }
            if (SECOND_FUTURE_UPDATER.compareAndSet(this, secondFuture, FINISHED)) {
                if (secondFuture != null) {
                    secondFuture.cancel(this.runner != Thread.currentThread());
                }
                break;
            }
        }
        // The upstream receives XoA(this) at most once: null or DISPOSED returns early, and only
        // the thread whose CAS wins goes on.
        do {
            upstream = this.oIL;
            if (upstream == DISPOSED || upstream == null) {
                return;
            }
        } while (!UPSTREAM_UPDATER.compareAndSet(this, upstream, DISPOSED));
        upstream.XoA(this);
    }

    @Override
    public boolean isDisposed() {
        return this.o8o == FINISHED;
    }

    /**
     * Stores the upstream that dispose() will later mark DISPOSED and pass this task to.
     */
    public PeriodicTask(Runnable runnable, ExecutorService executorService, XA8IAXI.XA8IAXI_2 upstream) {
        this.task = runnable;
        this.executor = executorService;
        UPSTREAM_UPDATER.lazySet(this, upstream);
    }
}
