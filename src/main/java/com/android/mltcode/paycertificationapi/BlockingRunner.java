/*
 * Starts a coroutine and blocks the calling thread until it finishes, then returns its result. The
 * $default variant replaces the context with the empty context when bit 0 of flags is set, then
 * forwards to CoroutineBuilders.runBlocking. runBlocking picks an event loop, builds the
 * coroutine's context, starts the block, and waits in joinBlocking.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

public final class BlockingRunner {

    public static Object runBlocking$default(CoroutineContext context,
                                             Function2 block,
                                             int flags, Object obj) throws InterruptedException {
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return CoroutineBuilders.runBlocking(context, block);
    }

    /**
     * Runs the block in a new coroutine and blocks the current thread until it completes.
     */
    public static final <T> T runBlocking(@NonNull2 CoroutineContext context,
                                    @NonNull2 Function2<? super BlockingScope, ? super Continuation<? super T>,
                                            ? extends Object > block) throws InterruptedException {
        CoroutineContext newContext;
        // Captured before the coroutine starts, because the BlockingCoroutine is given the thread
        // that joinBlocking will block.
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        EventLoopDispatcher eventLoopDispatcher = null;
        // With no interceptor, the thread's current event loop is used and is also added to the
        // context as its dispatcher.
        if (interceptor == null) {
            eventLoopDispatcher = EventLoopHolder.instance.currentEventLoop();
            newContext = CoroutineContextKt.A8ALAL(EmptyCoroutineScope.INSTANCE,
                    context.plus(eventLoopDispatcher));
        } else {
            // An EventLoopDispatcher interceptor is reused only when shouldBeProcessedFromContext
            // is true. If it returns false, or the interceptor is some other kind,
            // currentEventLoopOrNull is used instead, and the loop may then be null.
            if (interceptor instanceof EventLoopDispatcher) {
                eventLoopDispatcher = (EventLoopDispatcher) interceptor;
            }
            if (eventLoopDispatcher != null) {
                if (!eventLoopDispatcher.shouldBeProcessedFromContext()) {
                    eventLoopDispatcher = null;
                }
                if (eventLoopDispatcher == null) {
                    eventLoopDispatcher = EventLoopHolder.instance.currentEventLoopOrNull();
                }
            } else {
                eventLoopDispatcher = EventLoopHolder.instance.currentEventLoopOrNull();
            }
            // The context is kept as given here, so the existing interceptor stays the dispatcher.
            newContext = CoroutineContextKt.A8ALAL(EmptyCoroutineScope.INSTANCE, context);
        }
        BlockingCoroutine coroutine = new BlockingCoroutine<>(newContext,
                currentThread, eventLoopDispatcher);
        // The coroutine acts as both the receiver and the completion for the block.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return (T) coroutine.joinBlocking();
    }
}
