/*
 * Hands log4j events from calling threads to a daemon dispatcher thread, which forwards them to
 * the devices of a DefaultDeviceStore. append2 copies thread-bound data into the event and adds it
 * to a bounded buffer. When the buffer is full, the caller either waits (blocking mode) or the
 * event is counted in a per-logger bucket. The dispatcher empties the buffer under its lock and
 * adds one summary event per bucket, then appends the events outside that lock. Device calls and
 * appends synchronize on delegate. close sets closed, wakes the dispatcher, joins it, then closes
 * the devices.
 */
package com.android.mltcode.paycertificationapi;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.A8ALAL;
import org.apache.log4j.spi.LoggingEvent;

public class AsyncLogAppender extends AbstractAppender
        implements DeviceStore {
    public static final int DEFAULT_BUFFER_SIZE = 128;
    /**
     * Shared with the dispatcher as its queue. Its monitor guards it and is also used for
     * wait/notify between callers and the dispatcher.
     */
    public final List buffer = new ArrayList();
    /**
     * Maps a logger name to the EventBucket of events discarded while the buffer was full. It is
     * guarded by the buffer lock and cleared on each drain.
     */
    public final Map eventsByLogger = new HashMap();
    /**
     * Capacity of the buffer. setBufferSize keeps it at least 1, while a value of 0 makes append2
     * bypass the buffer.
     */
    public int bufferSize = DEFAULT_BUFFER_SIZE;
    public boolean locationInfo = false;
    /**
     * When true, a caller facing a full buffer waits for space instead of discarding its event.
     */
    public boolean blocking = true;
    public final DefaultDeviceStore delegate = new DefaultDeviceStore();
    public DefaultDeviceStore currentDelegate;
    /**
     * Started in the constructor and marked daemon, so a running dispatcher does not keep the JVM
     * alive.
     */
    public final Thread dispatcherThread;

    public AsyncLogAppender() {
        currentDelegate = delegate;
        dispatcherThread =
                new Thread(
                        new Dispatcher(this, buffer, eventsByLogger, delegate));
        dispatcherThread.setDaemon(true);
        dispatcherThread.setName(
                "Dispatcher-" + dispatcherThread.getName());
        dispatcherThread.start();
    }

    @Override
    public void addDevice(AppenderConfig newDeviceConfig) {
        synchronized (delegate) {
            delegate.addDevice(newDeviceConfig);
        }
    }

    @Override
    public void updateDevice(AppenderConfig deviceConfig) {
        synchronized (delegate) {
            delegate.updateDevice(deviceConfig);
        }
    }

    @Override
    public void clear() {
        synchronized (delegate) {
            delegate.clear();
        }
    }

    @Override
    public AppenderConfig findDevice(String deviceName) {
        synchronized (delegate) {
            return delegate.findDevice(deviceName);
        }
    }

    @Override
    public Enumeration deviceKeys() {
        synchronized (delegate) {
            return delegate.deviceKeys();
        }
    }

    @Override
    public void removeDevice(String deviceName) {
        synchronized (delegate) {
            delegate.removeDevice(deviceName);
        }
    }

    @Override
    public boolean containsDevice(AppenderConfig device) {
        synchronized (delegate) {
            return delegate.containsDevice(device);
        }
    }

    @Override
    public void append2(LoggingEvent loggingEvent) {
        // Falls back to a synchronous append on the calling thread once the dispatcher has died,
        // for example after an interrupt, or when bufferSize is 0.
        if (dispatcherThread != null && dispatcherThread.isAlive() && bufferSize > 0) {
            // Read thread-bound data now, before the event is handed to the dispatcher thread
            loggingEvent.getNDC();
            loggingEvent.getThreadName();
            loggingEvent.getMDCCopy();
            // Location comes from the current call stack, so it has to be captured here on the
            // caller's thread, and only when requested.
            if (locationInfo) {
                loggingEvent.getLocationInformation();
            }

            synchronized (buffer) {
                while (true) {
                    int previousSize = buffer.size();
                    if (previousSize < bufferSize) {
                        buffer.add(loggingEvent);
                        // Only the change from empty to non-empty needs a wake-up, because the
                        // dispatcher waits only while the buffer is empty.
                        if (previousSize == 0) {
                            buffer.notifyAll();
                        }

                        break;
                    }

                    // The dispatcher itself never waits here, since it is the only thread that
                    // empties the buffer. Thread.interrupted also clears the flag, so an
                    // interrupted caller goes on to discard.
                    if (blocking
                            && !Thread.interrupted()
                            && Thread.currentThread() != dispatcherThread) {
                        try {
                            buffer.wait();

                            // Loops to re-check the size, because other callers may refill the
                            // buffer before this one reacquires the lock.
                            continue;
                        } catch (InterruptedException ie) {
                            // Restores the interrupt flag, then falls through to discard the
                            // event.
                            Thread.currentThread().interrupt();
                        }
                    }

                    // Buffer is full: count the event as discarded for its logger
                    String loggerName = loggingEvent.getLoggerName();
                    // For example, three events from logger "a" discarded in one cycle leave a
                    // single bucket with discardedCount 3.
                    AsyncLogAppender.EventBucket eb = (AsyncLogAppender.EventBucket) eventsByLogger.get(loggerName);
                    if (eb == null) {
                        eb = new EventBucket(loggingEvent);
                        eventsByLogger.put(loggerName, eb);
                    } else {
                        eb.add(loggingEvent);
                    }

                    break;
                }
            }
        } else {
            synchronized (delegate) {
                delegate.appendToDevices(loggingEvent);
            }
        }
    }

    public boolean isBlocking() {
        return blocking;
    }

    public boolean isLocationInfo() {
        return locationInfo;
    }

    @Override
    public void close() {
        synchronized (buffer) {
            closed = true;
            buffer.notifyAll();
        }

        try {
            // The dispatcher still drains any buffered events after seeing closed, so joining lets
            // them reach the devices before those devices are closed.
            dispatcherThread.join();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            Logger4.error(
                    "Got an InterruptedException while waiting for the dispatcher to finish.",
                    ie);
        }

        synchronized (delegate) {
            Enumeration keys = delegate.deviceKeys();
            if (keys != null) {
                while (keys.hasMoreElements()) {
                    Object key = keys.nextElement();
                    // Only keys that are AppenderConfig instances are closed; other keys are left
                    // alone.
                    if (key instanceof AppenderConfig) {
                        ((AppenderConfig) key).close();
                    }
                }
            }
        }
    }

    @Override
    public boolean requiresLayout() {
        return false;
    }

    public void setBlocking(boolean value) {
        synchronized (buffer) {
            blocking = value;
            // Wakes waiting callers so that, after blocking is turned off, they re-check and
            // discard instead of staying blocked.
            buffer.notifyAll();
        }
    }

    public void setBufferSize(int size) {
        // A negative size throws, and 0 is raised to 1. The notify lets waiting callers retry
        // against the new capacity.
        if (size < 0) {
            throw new NegativeArraySizeException("size");
        }

        synchronized (buffer) {
            bufferSize = size < 1 ? 1 : size;
            buffer.notifyAll();
        }
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setLocationInfo(boolean flag) {
        locationInfo = flag;
    }

    /**
     * Summarizes discarded events for one logger by keeping a count and the highest-level event
     * seen.
     */
    public static final class EventBucket {
        public LoggingEvent representativeEvent;
        public int discardedCount;

        public EventBucket(LoggingEvent event) {
            this.representativeEvent = event;
            this.discardedCount = 1;
        }

        public void add(LoggingEvent event) {
            // Only a strictly higher level replaces the representative. An INFO then a WARN event
            // leaves WARN with count 2, while two WARN events keep the first one.
            if (event.getLevel().toInt() > representativeEvent.getLevel().toInt()) {
                representativeEvent = event;
            }

            discardedCount++;
        }

        /**
         * Builds a new event with the representative's logger and level and a message carrying the
         * count. For example, 3 discards give "Discarded 3 messages due to full event buffer
         * including: " followed by the representative message.
         */
        public LoggingEvent createDiscardSummary() {
            final String msg =
                    MessageFormat.format(
                            "Discarded {0} messages due to full event buffer including: {1}",
                            new Integer(discardedCount),
                            representativeEvent.getMessage());
            LoggingEvent result =
                    new LoggingEvent(
                            null,
                            A8ALAL.XAA(representativeEvent.getLoggerName()),
                            representativeEvent.getLevel(),
                            msg,
                            null);

            return result;
        }
    }

    public static class Dispatcher implements Runnable {
        public final AsyncLogAppender owner;
        public final List queue;
        public final DefaultDeviceStore delegate;
        public final Map discardedEvents;

        public Dispatcher(
                AsyncLogAppender owner,
                List queue,
                Map discardedEvents,
                DefaultDeviceStore delegate) {
            this.owner = owner;
            this.queue = queue;
            this.delegate = delegate;
            this.discardedEvents = discardedEvents;
        }

        @Override
        public void run() {
            boolean done = false;

            while (!done) {
                try {
                    LoggingEvent[] events = null;

                    synchronized (this.queue) {
                        int size = this.queue.size();
                        done = owner.closed;

                        // Waits until events arrive or the appender is closed. If both are true,
                        // the remaining events are still drained before the loop ends.
                        while ((size == 0) && !done) {
                            this.queue.wait();
                            size = this.queue.size();
                            done = owner.closed;
                        }

                        if (size > 0) {
                            // Sized for the queued events plus one slot per bucket. With 5 queued
                            // and 2 buckets there are 7 slots: toArray fills 0–4 and the summaries
                            // take 5 and 6.
                            events =
                                    new LoggingEvent[size + this.discardedEvents.size()];
                            this.queue.toArray(events);

                            int index = size;

                            // Append one summary event per logger that had discarded events
                            for (
                                    Iterator bucketIter =
                                            this.discardedEvents.values().iterator();
                                    bucketIter.hasNext();
                                    index++) {
                                EventBucket eb =
                                        (EventBucket) bucketIter.next();
                                events[index] = eb.createDiscardSummary();
                            }

                            this.queue.clear();
                            this.discardedEvents.clear();
                            // Emptying the buffer frees space, so any callers waiting in blocking
                            // mode are woken.
                            this.queue.notifyAll();
                        }
                    }

                    if (events != null) {
                        // Events are appended outside the buffer lock so callers can keep queueing
                        // meanwhile. Each append takes the delegate lock on its own.
                        for (int i = 0; i < events.length; i++) {
                            synchronized (this.delegate) {
                                this.delegate.appendToDevices(events[i]);
                            }
                        }
                    }
                } catch (InterruptedException ie) {
                    // An interrupt while waiting ends the dispatcher. Later append2 calls then see
                    // it is dead and append directly.
                    Thread.currentThread().interrupt();
                    done = true;
                }
            }
        }
    }
}
