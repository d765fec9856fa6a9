/*
 * Runs tasks one after another on a single worker thread that is created on demand and released
 * when no tasks are left. execute raises taskCount, creates the single-thread executor if needed,
 * and queues the task; each task lowers the count when it ends, whether it returns or throws. When
 * the count reaches zero the executor is shut down and both executor and eventThread are cleared,
 * so the next execute builds a new thread. runOnEventThread and isEventThread use the recorded
 * eventThread to skip the queue when the caller is already on that thread.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventDispatchThread extends Thread {
    public static final Logger logger = Logger.getLogger(EventDispatchThread.class.getName());
    /**
     * Each new worker is stored in eventThread so isEventThread can recognise it; it copies its
     * daemon flag from the thread that asks the executor for a worker, normally the caller of
     * execute.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            EventDispatchThread.setEventThread(new EventDispatchThread(runnable));
            EventDispatchThread.getEventThread().setName("EventThread");
            EventDispatchThread.getEventThread().setDaemon(Thread.currentThread().isDaemon());
            return EventDispatchThread.getEventThread();
        }
    };
    public static EventDispatchThread eventThread = null;
    /**
     * Number of tasks submitted but not yet finished; changed under the class lock in execute and
     * in the task wrapper.
     */
    public static int taskCount = 0;
    public static ExecutorService executor = null;

    public static int getTaskCount() {
        return taskCount;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void execute(final Runnable task) {
        Executor executor2;
        // The count is raised and the executor is fetched under the same lock a finishing task
        // uses, so a task finishing at the same moment sees a count above zero and cannot shut
        // down the executor this call is about to use.
        synchronized (EventDispatchThread.class) {
            taskCount++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            // A local copy lets the task be submitted outside the lock.
            executor2 = executor;
        }
        executor2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable th) {
                    try {
                        EventDispatchThread.getLogger().log(Level.SEVERE, "Task threw exception", th);
                        throw th;
                    } finally {
                        synchronized (EventDispatchThread.class) {
                            EventDispatchThread.decrementTaskCount();
                            // Example: two queued tasks give a count of 2; the first ends at 1,
                            // the second ends at 0 and tears the executor down, and a later
                            // execute starts again at 1 with a fresh executor.
                            if (EventDispatchThread.getTaskCount() == 0) {
                                EventDispatchThread.getExecutor().shutdown();
                                EventDispatchThread.setExecutor(null);
                                EventDispatchThread.setEventThread(null);
                            }
                        }
                    }
                }
                synchronized (EventDispatchThread.class) {
                    EventDispatchThread.decrementTaskCount();
                    if (EventDispatchThread.getTaskCount() == 0) {
                        EventDispatchThread.getExecutor().shutdown();
                        EventDispatchThread.setExecutor(null);
                        EventDispatchThread.setEventThread(null);
                    }
                }
            }
        });
    }

    public static Logger getLogger() {
        return logger;
    }

    public static ExecutorService setExecutor(ExecutorService executorService) {
        executor = executorService;
        return executorService;
    }

    /**
     * Returns the value before lowering it, so 3 becomes 2 and 3 is returned; the callers here
     * ignore the result.
     */
    public static int decrementTaskCount() {
        int i = taskCount;
        taskCount = i - 1;
        return i;
    }

    public static EventDispatchThread getEventThread() {
        return eventThread;
    }

    public static EventDispatchThread setEventThread(EventDispatchThread eventDispatchThread) {
        eventThread = eventDispatchThread;
        return eventDispatchThread;
    }

    /**
     * On the event thread the runnable runs inline, right away, without touching taskCount,
     * instead of being queued behind the task that is running now.
     */
    public static void runOnEventThread(Runnable runnable) {
        if (isEventThread()) {
            runnable.run();
        } else {
            execute(runnable);
        }
    }

    public EventDispatchThread(Runnable runnable) {
        super(runnable);
    }

    /**
     * Compares by identity with the last thread the factory made; false for every thread while
     * eventThread is cleared.
     */
    public static boolean isEventThread() {
        return Thread.currentThread() == eventThread;
    }
}
