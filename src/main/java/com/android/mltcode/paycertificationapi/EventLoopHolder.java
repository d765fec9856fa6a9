/*
 * Keeps one EventLoopDispatcher per thread in a static ThreadLocal, reached through the shared
 * instance. currentEventLoop creates a loop with EventLoops.createEventLoop and stores it on a
 * thread's first request. clearEventLoop empties the slot, so the next request creates a fresh
 * loop.
 */
package com.android.mltcode.paycertificationapi;

public final class EventLoopHolder {
    @NonNull2
    public static final EventLoopHolder instance = new EventLoopHolder();
    @NonNull2
    public static final ThreadLocal<EventLoopDispatcher> eventLoop = ThreadLocals.newThreadLocal(new NamedSymbol("ThreadLocalEventLoop"));

    public final void setEventLoop(@NonNull2 EventLoopDispatcher eventLoop) {
        EventLoopHolder.eventLoop.set(eventLoop);
    }

    public final void clearEventLoop() {
        EventLoopHolder.eventLoop.set(null);
    }

    @Nullable2
    public final EventLoopDispatcher currentEventLoopOrNull() {
        return EventLoopHolder.eventLoop.get();
    }

    @NonNull2
    public final EventLoopDispatcher currentEventLoop() {
        EventLoopDispatcher loop = currentEventLoopOrNull();
        if (loop == null) {
            loop = EventLoops.createEventLoop();
            setEventLoop(loop);
        }
        return loop;
    }
}
