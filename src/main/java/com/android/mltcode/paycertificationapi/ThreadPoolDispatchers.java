/*
 * Builds a Kotlin coroutine dispatcher on top of a scheduled thread pool whose daemon threads are
 * named from a given prefix.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Creates thread pool with dispatcher threads naming it with specified {@code name}. */
public final
class ThreadPoolDispatchers {
    public static final java.lang.Thread newThread(int nThreads, java.lang.String name, AtomicInteger counter, Runnable runnable) {
        java.lang.String threadName;
        // A one-thread pool uses the bare name; larger pools add a counter, giving name-1, name-2
        // and so on in order of creation.
        if (nThreads == 1) {
            threadName = name;
        } else {
            threadName = name + "-" + counter.incrementAndGet();
        }

        java.lang.Thread t = new java.lang.Thread(runnable, threadName);
        // Daemon threads do not keep the JVM running once all other threads have finished.
        t.setDaemon(true);
        return t;
    }

    @NonNull2
    public static final ExecutorCoroutineDispatcher newDispatcher(final int nThreads, @NonNull2 String name) {
        // Rejects a count of zero or less before any pool is created.
        if (nThreads < 1) {
            String message = "Expected at least one thread, but " + nThreads + " specified";
            throw new IllegalArgumentException(message.toString());
        } else {
            // Each dispatcher gets its own counter, shared by all its thread-factory calls, so
            // numbering starts again for every new dispatcher.
            final AtomicInteger counter = new AtomicInteger();
            return ExecutorsKt.from(Executors.newScheduledThreadPool(nThreads,
                    runnable -> ThreadPoolDispatchers.newThread(nThreads, name, counter, runnable)));
        }
    }
}
