/*
 * Builds a coroutine actor, which is a coroutine bound to a channel that other code sends elements
 * into. actor merges the scope's context with the given one and creates a channel of the requested
 * capacity. It then picks a lazy or an eager actor by start mode, attaches an optional completion
 * handler, starts the actor and returns it as a SendChannel. actorWithDefaults replaces omitted
 * arguments according to a bitmask before delegating to actor.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.LazyActorCoroutine;

public final class ActorBuilderKt {
    @ApiMarker
    @NonNull2
    public static final <E> kotlinx.coroutines.channels.SendChannel<E> actor(@NonNull2 LaunchScope coroutineScope, @NonNull2 CoroutineContext coroutineContext, int i, @NonNull2 CoroutineStart coroutineStart, @Nullable2 Function1<? super Throwable, Unit> function1, @NonNull2 Function2<? super ActorScope<E>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        // Mask 6 tells Channel$default to keep its own defaults for the second and third
        // arguments, so only capacity i is chosen here.
        Channel channel = ChannelKt.Channel$default(i, null, null, 6, null);
        ChannelActor lazyActorCoroutine;
        // A lazy start mode gets an actor that holds the body until first use; any other mode gets
        // a ChannelActor.
        if (coroutineStart.isLazy()) {
            lazyActorCoroutine = new LazyActorCoroutine(newContext, channel, function2);
        } else {
            lazyActorCoroutine = new ChannelActor(newContext, channel, true);
        }
        // The handler is registered before start, so it is in place even when the body finishes at
        // once.
        if (function1 != null) {
            lazyActorCoroutine.invokeOnCompletion(function1);
        }
        // The actor is passed both as the receiver and as the scope for the body.
        lazyActorCoroutine.start(coroutineStart, lazyActorCoroutine, function2);
        return lazyActorCoroutine;
    }

    /**
     * Each set bit in i2 swaps one argument for its default: 1 gives an empty context, 2 gives
     * capacity 0, 4 gives CoroutineStart.DEFAULT and 8 gives no handler. Example: i2 = 5 resets
     * the context and start mode but keeps the given capacity and handler.
     */
    public static kotlinx.coroutines.channels.SendChannel actorWithDefaults(LaunchScope coroutineScope, CoroutineContext coroutineContext, int i, CoroutineStart coroutineStart, Function1 function1, Function2 function2, int i2, Object obj) {
        if ((i2 &  1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 &  2) != 0) {
            i = 0;
        }
        if ((i2 &  4) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        if ((i2 &  8) != 0) {
            function1 = null;
        }
        return actor(coroutineScope, coroutineContext, i, coroutineStart, function1, function2);
    }
}
