package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs {@link #Xo8oI8ooo()} on a worker thread and hands its result to {@link #L8I8I(Object)} on the main
 * thread.
 *
 * @param <Result> The type of the result of the background computation.
 */
public abstract class c<Params, Progress, Result> {
    public Params[] IoII;
    // Current status, one of the values in b
    public volatile int XA8IAXI = b.U;
    // Thread priority of the worker
    public int X8 = 5;
    // Delivers results on the main thread
    public Handler A8ALAL = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            // The cast runs before the what check, so every message sent to this handler must
            // carry an X8, or null, in obj.
            X8 result = (X8) message.obj;
            // Only what 1 delivers a result. The cancellation message (3) is dropped, so L8I8I is
            // never called for a cancelled task and the status is not set to W.
            if (message.what != 1) {
                return;
            }
            c.XA8IAXI(result.XA8IAXI, result.Xo8oI8ooo[0]);
            // Drops the reference to the task and its result once they have been delivered.
            message.obj = null;
        }
    };
    public final LIXooL<Params, Result> Xo8oI8ooo = new LIXooL<Params, Result>((byte) 0) {
        @Override
        public final Result call() {
            // This applies to the worker thread that runs call. Changing X8 after the worker
            // starts has no effect on that run.
            android.os.Process.setThreadPriority(c.this.X8);
            return c.this.Xo8oI8ooo();
        }
    };
    public final FutureTask<Result> L8I8I = new L8I8I(Xo8oI8ooo);

    /**
     * The status becomes W only after L8I8I returns. If the callback throws, the status keeps its
     * previous value.
     */
    public static void XA8IAXI(c task, Object result) {
        task.L8I8I(result);
        task.XA8IAXI = b.W;
    }

    /**
     * Override this method to execute on UI thread.
     *
     * @param result The result of the operation computed by {@link #Xo8oI8ooo()}.
     */
    public void L8I8I(Result result) {}

    /**
     * Override this method to execute in background.
     *
     * @return A result, defined by the subclass of this task.
     */
    public abstract Result Xo8oI8ooo();

    // Message payload: the task and its result
    public static final class X8<Data> {
        public final c XA8IAXI;
        public final Data[] Xo8oI8ooo;

        public X8(c task, Data... data) {
            XA8IAXI = task;
            Xo8oI8ooo = data;
        }
    }

    public abstract class IoII extends FutureTask<Result> implements Comparable<Object> {
        public int Xo8;

        public IoII(LIXooL wc) {
            super(wc);
            // Copied once, so later changes to wc.Lo8LX are not seen here.
            Xo8 = wc.Lo8LX;
        }
    }

    public abstract static class LIXooL<Params, Result> implements Callable<Result> {
        public Params[] Xo8;
        public int Lo8LX = 10;

        public LIXooL() {}

        public LIXooL(byte ignored) {
            this();
        }
    }

    // Posts the outcome of the worker to the main thread once it is done
    public final class L8I8I extends IoII {
        public L8I8I(LIXooL wc) {
            super(wc);
        }

        @Override
        public final int compareTo(Object another) {
            // Every task compares equal, so a priority queue imposes no order among them.
            return 0;
        }

        /**
         * Runs on the thread that completes the future. A failure in Xo8oI8ooo is rethrown there
         * as a RuntimeException and nothing is posted. Only success and cancellation reach the
         * main thread.
         */
        @Override
        public final void done() {
            Object result;
            try {
                result = get();
            } catch (InterruptedException e) {
                throw new RuntimeException("An error occur while execute doInBackground().");
            } catch (ExecutionException e) {
                throw new RuntimeException("An error occur while execute doInBackground().", e.getCause());
            } catch (CancellationException ce) {
                // The null data array is never read, because the handler ignores what 3.
                c.this.A8ALAL.obtainMessage(3, new X8(c.this, (Object[]) null)).sendToTarget();
                return;
            } catch (Throwable t) {
                throw new RuntimeException("An error occur while execute doInBackground().");
            }
            c.this.A8ALAL.obtainMessage(1, new X8(c.this, result)).sendToTarget();
        }
    }

    // Status values of the task
    public static final class b {
        // Initial status
        public static final int U = 1;
        public static final int V = 2;
        // Set once the result has been delivered
        public static final int W = 3;
        private static final int[] X = new int[]{1, 2, 3};

        protected b() {}

        public static int[] m() {
            // Returns a copy so callers cannot change the shared table.
            return X.clone();
        }
    }
}
