/*
 * Reactor operator that passes its source's signals through while carrying optional callbacks for
 * subscribe, next, request and cancel. Any of these may be null, and the error, complete and
 * after-terminate getters always return null. liftSubscriber wraps each downstream subscriber in a
 * DoOnEach subscriber and hands it this object as its source of hooks. scanUnsafe reports a
 * synchronous run style for one attribute and defers every other key to FluxOperator.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class FluxLifecycleHooks<T> extends FluxOperator<T, T> implements SignalHooks<T> {
    public final Runnable onCancel;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Subscription> onSubscribe;
    public final LongConsumer onRequest;

    public FluxLifecycleHooks(oIXALL8<? extends T> source, @Nullable Consumer<? super Subscription> onSubscribe, @Nullable Consumer<? super T> onNext,
                       @Nullable LongConsumer onRequest, @Nullable Runnable onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    @Nullable
    public LongConsumer getOnRequest() {
        return this.onRequest;
    }

    @Override
    @Nullable
    public Consumer<? super Throwable> getOnError() {
        return null;
    }

    @Override
    @Nullable
    public java.lang.Runnable getOnComplete() {
        return null;
    }

    @Override
    @Nullable
    public Consumer<? super T> getOnNext() {
        return this.onNext;
    }

    @Override
    @Nullable
    public Consumer<? super Subscription> getOnSubscribe() {
        return this.onSubscribe;
    }

    @Override
    public Subscriber<? super T> liftSubscriber(Subscriber<? super T> actual) {
        // A conditional downstream gets the conditional wrapper so its conditional type is kept;
        // any other subscriber gets the plain wrapper.
        if (actual instanceof Cancellable.ConditionalSubscriber) {
            return new FluxDoOnEachConditional.ConditionalDoOnEachSubscriber<>((Cancellable.ConditionalSubscriber) actual, this);
        }
        return new FluxDoOnEach.DoOnEachSubscriber<>(actual, this);
    }

    @Override
    @Nullable
    public Runnable getOnCancel() {
        return this.onCancel;
    }

    @Override
    @Nullable
    public java.lang.Runnable getOnAfterTerminate() {
        return null;
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        // Answers the III88 attribute with RunStyle.SYNC; every other key goes to the parent.
        if (key == Scannable.Attr.III88) {
            return Scannable.Attr.RunStyle.SYNC;
        }
        return super.scanUnsafe(key);
    }
}
