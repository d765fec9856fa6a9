package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs {@link #doInBackground()} on a worker thread and hands its result to {@link #onPostExecute(Object)} on the main
 * thread.
 *
 * @param <Result> The type of the result of the background computation.
 */
public abstract class c<Params, Progress, Result> {
    public Params[] params;
    // Current status, one of the values in Status
    public volatile int status = Status.PENDING;
    // Thread priority of the worker
    public int threadPriority = 5;
    // Delivers results on the main thread
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            // The cast runs before the what check, so every message sent to this handler must
            // carry a TaskResult, or null, in obj.
            TaskResult result = (TaskResult) message.obj;
            // Only what 1 delivers a result. The cancellation message (3) is dropped, so onPostExecute is
            // never called for a cancelled task and the status is not set to FINISHED.
            if (message.what != 1) {
                return;
            }
            c.finish(result.task, result.data[0]);
            // Drops the reference to the task and its result once they have been delivered.
            message.obj = null;
        }
    };
    public final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>((byte) 0) {
        @Override
        public final Result call() {
            // This applies to the worker thread that runs call. Changing threadPriority after the worker
            // starts has no effect on that run.
            android.os.Process.setThreadPriority(c.this.threadPriority);
            return c.this.doInBackground();
        }
    };
    public final FutureTask<Result> future = new ResultFuture(worker);

    /**
     * The status becomes FINISHED only after onPostExecute returns. If the callback throws, the status keeps its
     * previous value.
     */
    public static void finish(c task, Object result) {
        task.onPostExecute(result);
        task.status = Status.FINISHED;
    }

    /**
     * Override this method to execute on UI thread.
     *
     * @param result The result of the operation computed by {@link #doInBackground()}.
     */
    public void onPostExecute(Result result) {}

    /**
     * Override this method to execute in background.
     *
     * @return A result, defined by the subclass of this task.
     */
    public abstract Result doInBackground();

    // Message payload: the task and its result
    public static final class TaskResult<Data> {
        public final c task;
        public final Data[] data;

        public TaskResult(c task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public abstract class PriorityFuture extends FutureTask<Result> implements Comparable<Object> {
        public int priority;

        public PriorityFuture(WorkerCallable wc) {
            super(wc);
            // Copied once, so later changes to wc.priority are not seen here.
            priority = wc.priority;
        }
    }

    public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] params;
        public int priority = 10;

        public WorkerCallable() {}

        public WorkerCallable(byte ignored) {
            this();
        }
    }

    // Posts the outcome of the worker to the main thread once it is done
    public final class ResultFuture extends PriorityFuture {
        public ResultFuture(WorkerCallable wc) {
            super(wc);
        }

        @Override
        public final int compareTo(Object another) {
            // Every task compares equal, so a priority queue imposes no order among them.
            return 0;
        }

        /**
         * Runs on the thread that completes the future. A failure in doInBackground is rethrown there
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
                c.this.mainHandler.obtainMessage(3, new TaskResult(c.this, (Object[]) null)).sendToTarget();
                return;
            } catch (Throwable t) {
                throw new RuntimeException("An error occur while execute doInBackground().");
            }
            c.this.mainHandler.obtainMessage(1, new TaskResult(c.this, result)).sendToTarget();
        }
    }

    // Status values of the task
    public static final class Status {
        // Initial status
        public static final int PENDING = 1;
        public static final int RUNNING = 2;
        // Set once the result has been delivered
        public static final int FINISHED = 3;
        private static final int[] VALUES = new int[]{1, 2, 3};

        protected Status() {}

        public static int[] values() {
            // Returns a copy so callers cannot change the shared table.
            return VALUES.clone();
        }
    }
}
