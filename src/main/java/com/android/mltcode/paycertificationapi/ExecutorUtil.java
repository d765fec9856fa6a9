/*
 * Shuts down an executor and waits until it has terminated, except for the shared common pool,
 * which is left running.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtil {

    public static void shutdownAndAwait(ExecutorService executor) {
        if (executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                // The loop waits in one-day steps until termination. Only the first interrupt
                // escalates to shutdownNow, and the thread's interrupt flag is set again after the
                // loop ends.
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
