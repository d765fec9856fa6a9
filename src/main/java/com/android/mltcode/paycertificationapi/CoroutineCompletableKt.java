/*
 * Bridges a suspending block to an RxJava Completable. completableOf rejects a context that
 * already holds a Job, then createCompletable wraps launchCoroutine in Completable.create.
 * launchCoroutine merges the scope and context, builds a CompletableCoroutine tied to the emitter,
 * hands it to the emitter's cancellable and only then starts the block.
 */
package com.android.mltcode.paycertificationapi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Creates a completable that runs a suspendable block as a coroutine.
 * The given context must not contain a job; otherwise an [IllegalArgumentException] is thrown.
 */
public final class CoroutineCompletableKt {

    @NonNullable
    public static final Completable completableOf(@NonNullable CoroutineContext context,
                                                 @NonNullable Function2<? super AppCoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Rejected because, as the message states, the lifecycle must come from the Disposable
        // handle and not from a Job in the context.
        if (context.get(Job.Key) != null) {
            throw new IllegalArgumentException(("Completable context cannot contain job in it." +
                    "Its lifecycle should be managed via Disposable handle. Had " + context).toString());
        } else {
            return createCompletable(EmptyCoroutineScope.INSTANCE, context, block);
        }
    }

    public static final Completable createCompletable(AppCoroutineScope scope, CoroutineContext context, Function2<? super AppCoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Completable.create runs this lambda on each subscribe, so every subscriber launches its
        // own coroutine.
        return Completable.create((emitter) -> {
            launchCoroutine(scope, context, block, emitter);
        });
    }


    // Uses an empty context when bit 0 of the mask is set
    public static Completable completableOf(CoroutineContext context, Function2 block, int i, Object obj) {
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return completableOf(context, block);
    }

    public static final void launchCoroutine(AppCoroutineScope scope, CoroutineContext context, Function2 block, CompletableEmitter emitter) {
        // Combines the scope's context with the given one.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        AbstractCoroutine coroutine = new CompletableCoroutine(newContext, emitter);
        // The cancellable is registered before start, so it is already in place when the block
        // begins running.
        emitter.setCancellable(new CompletableCancellable(coroutine));
        // The coroutine is passed as its own receiver, so the block's scope argument is this
        // coroutine.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
    }
}
