/*
 * Wraps a Runnable so it can run once on an executor and be cancelled through Disposable. Two
 * slots are shared between threads: the Future from the executor and a parent Disposable. Each
 * slot moves to a sentinel value only through compare-and-set loops. call runs the task, marks the
 * future slot COMPLETED unless it is already CANCELLED, then disposes the parent it took. dispose
 * cancels the stored future and disposes the parent if call has not taken it.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import reactor.core.Disposable;
import reactor.core.Disposables;
import reactor.core.scheduler.oAIXXL;

public final class DisposableTask implements Runnable, Disposable, Callable<Void> {

    public final Runnable task;

    public Thread runner;

    public DisposableTask(Runnable task, @Nullable Disposable disposable) {
        this.task = task;
        DISPOSABLE_UPDATER.lazySet(this, disposable);
    }

    @Override
    public void run() {
        call();
    }

    public void setFuture(Future<?> f) {
        for (;;) {
            Future a = Lo8LX;
            if (a == COMPLETED) {
                break;
            }
            if (a == CANCELLED) {
                // Interrupts only when the caller is not the thread running the task, so a task
                // that cancels itself is not interrupted.
                f.cancel(runner != Thread.currentThread());
                break;
            }
            // Retries when another thread changed the slot between the read and the swap.
            if (FUTURE_UPDATER.compareAndSet(this, a, f)) {
                break;
            }
        }
    }

    // Field name is looked up by FUTURE_UPDATER.
    public volatile Future<?> Lo8LX;
    public static final Future<Void> COMPLETED = new FutureTask<>(() -> null);
    public static final Future<Void> CANCELLED = new FutureTask<>(() -> null);
    public static final AtomicReferenceFieldUpdater<DisposableTask, Future> FUTURE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DisposableTask.class, Future.class, "Lo8LX");

    // Field name is looked up by DISPOSABLE_UPDATER.
    public volatile Disposable o8o;
    public static final AtomicReferenceFieldUpdater<DisposableTask, Disposable> DISPOSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DisposableTask.class, Disposable.class, "o8o");


    public static final Disposable EMPTY_DISPOSABLE =
            Disposables.X8();

    @Override
    public @Nullable Void call() {
        runner = Thread.currentThread();
        Disposable d = null;
        try {
            // Swaps the parent for EMPTY_DISPOSABLE so dispose will not dispose it a second time;
            // the task still runs if dispose emptied the slot first.
            do {
                d = o8o;
                if (d == EMPTY_DISPOSABLE) {
                    break;
                }
                if (d == null) {
                    break;
                }
            } while (!DISPOSABLE_UPDATER.compareAndSet(this, d, EMPTY_DISPOSABLE));
            try {
                task.run();
            } catch (Throwable ex) {
                // Errors thrown by the task go to oAIXXL.AL instead of propagating, so call
                // returns normally.
                oAIXXL.AL(ex);
            }
        } finally {
            runner = null;
            for (; ; ) {
                Future a = Lo8LX;
                if (a == CANCELLED) {
                    break;
                }
                // Keeps a CANCELLED mark set by dispose; otherwise COMPLETED makes isDisposed true
                // and turns later setFuture calls into no-ops.
                if (FUTURE_UPDATER.compareAndSet(this, a, COMPLETED)) {
                    break;
                }
            }
            if (d != null) {
                d.dispose();
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Future a = Lo8LX;
            if (a == COMPLETED) {
                break;
            }
            if (a == CANCELLED) {
                break;
            }
            if (FUTURE_UPDATER.compareAndSet(this, a, CANCELLED)) {
                if (a != null) {
                    // A null slot means setFuture has not run yet; when it does, it sees CANCELLED
                    // and cancels its own future.
                    a.cancel(runner != Thread.currentThread());
                }
                break;
            }
        }
        for (;;) {
            Disposable current = o8o;
            if (current == EMPTY_DISPOSABLE) {
                break;
            }
            if (current == null) {
                break;
            }
            if (DISPOSABLE_UPDATER.compareAndSet(this, current, EMPTY_DISPOSABLE)) {
                current.dispose();
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Future curr = Lo8LX;
        return COMPLETED == curr || CANCELLED == curr;
    }
}
