/*
 * Creates threads named "lottie-<pool>-thread-<n>": each factory takes the next pool number from a
 * shared static counter and numbers its own threads from 1, so a second factory's first thread is
 * "lottie-2-thread-1".
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);

    public final ThreadGroup group;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null)
                ? s.getThreadGroup()
                : Thread.currentThread().getThreadGroup();
        namePrefix = "lottie-" +
                POOL_COUNTER.getAndIncrement() +
                "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(group, runnable,
                namePrefix + threadCounter.getAndIncrement(),
                0);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // forced here: every thread is non-daemon at maximum priority.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.MAX_PRIORITY)
            t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
