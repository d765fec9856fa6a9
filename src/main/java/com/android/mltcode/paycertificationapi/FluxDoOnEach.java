/*
 * Wraps a source Flux so that optional callbacks run as each reactive signal passes: subscription,
 * request, value, error, completion, cancellation and after-termination. The operator keeps the
 * callbacks in final fields and exposes them through the SignalPeek getters. subscribeOrReturn
 * wraps each downstream subscriber in a DoOnEachSubscriber, which reads the callbacks back from
 * its parent at signal time. A callback that throws before termination is turned into an error
 * signal. One that throws after termination is handed to Reactor's dropped-error hook.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

import reactor.core.Exceptions;
import reactor.core.Scannable;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Operators;
import reactor.util.context.Context;

public final class FluxDoOnEach<T> extends AbstractOperator<T, T> implements SignalPeek<T> {

    /**
     * Sits between upstream and actual. The done flag turns every signal after the first terminal
     * one into a drop or a no-op. subscription is set only in onSubscribe, so cancel and request
     * depend on onSubscribe having run first.
     */
    public static final class DoOnEachSubscriber<T> implements ConditionalSubscriber<T, T> {

        public final Subscriber<? super T>           actual;
        public final SignalPeek<T> parent;

        public Subscription subscription;

        public boolean      done;

        public DoOnEachSubscriber(Subscriber<? super T> actual, SignalPeek<T> parent) {
            this.actual = actual;
            this.parent = parent;
        }

        @Override
        public Subscriber<? super T> actual() {
            return actual;
        }

        @Override
        public void cancel() {
            // When the cancel hook throws, the error goes down this subscriber's onError path and
            // returns early. Passing subscription to Reactor's onOperatorError lets that call
            // cancel upstream.
            Runnable onCancel = parent.onCancelCall();
            if (onCancel != null) {
                try {
                    onCancel.run();
                }
                catch (Throwable e) {
                    onError(Operators.onOperatorError(subscription, e, actual.currentContext()));
                    return;
                }
            }
            subscription.cancel();
        }

        @Override
        public Context currentContext() {
            Context ctx = actual.currentContext();

            // The context hook fires only for a non-empty context, and it fires on every
            // currentContext call, not once.
            if (!ctx.isEmpty() && parent.onCurrentContextCall() != null) {
                parent.onCurrentContextCall()
                       .accept(ctx);
            }

            return ctx;
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // The completion hook runs before done is set. If it throws, onError still sees done
            // as false and delivers that error instead of completing.
            Runnable onComplete = parent.onCompleteCall();
            if (onComplete != null) {
                try {
                    onComplete.run();
                } catch (Throwable t) {
                    onError(Operators.onOperatorError(subscription, t, actual.currentContext()));
                    return;
                }
            }


            // done is set before actual.onComplete, so any signal arriving during or after the
            // downstream completion is dropped.
            done = true;
            actual.onComplete();

            // The after-terminate hook runs only after actual has completed. Its failure can no
            // longer be signalled downstream, so handleAfterTerminateError drops it.
            Runnable onAfterComplete = parent.onAfterTerminateCall();
            if (onAfterComplete != null) {
                try {
                    onAfterComplete.run();
                }
                catch (Throwable t) {
                    handleAfterTerminateError(parent, t, actual.currentContext());
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal is never delivered; it goes to Reactor's dropped-error
            // hook.
            if (done) {
                Operators.onErrorDropped(t, actual.currentContext());
                return;
            }

            done = true;

            Consumer<? super Throwable> onError = parent.onErrorCall();
            if (onError != null) {
                try {
                    onError.accept(t);
                } catch (Throwable e) {
                    // If the error hook itself throws, its exception replaces t. onOperatorError
                    // combines it with the original error, so downstream and the after-terminate
                    // path see the combined error.
                    t = Operators.onOperatorError(null, e, t, actual.currentContext());

                }
            }

            // An UnsupportedOperationException from actual.onError is swallowed only when an error
            // hook exists and the exception is either Reactor's callback-not-implemented marker or
            // has t as its cause. Otherwise it is rethrown.
            try {
                actual.onError(t);
            } catch (UnsupportedOperationException e) {
                if (onError == null || (!Exceptions.isErrorCallbackNotImplemented(e)) && e.getCause() != t) {
                    throw e;
                }
            }

            // The after-terminate hook also runs after actual.onError. Its failure is dropped
            // together with the error already delivered.
            Runnable onAfterError = parent.onAfterTerminateCall();
            if (onAfterError != null) {
                try {
                    onAfterError.run();
                } catch (Throwable e) {
                    handleAfterTerminateErrorWithOriginal(parent, e, t, actual.currentContext());
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Values after termination go to Reactor's dropped-value hook.
            if (done) {
                Operators.onNextDropped(t, actual.currentContext());
                return;
            }

            Consumer<? super T> onNext = parent.onNextCall();
            if (onNext != null) {
                try {
                    onNext.accept(t);
                } catch (Throwable e) {
                    // onNextError applies the subscriber's error mode. A non-null result
                    // terminates through onError. Null means the value is skipped and one more
                    // item is requested, so the downstream demand is kept (one lost item, one
                    // requested).
                    Throwable ifThrown = Operators.onNextError(t,
                            e,
                            actual.currentContext(),
                            subscription);
                    if (ifThrown != null) {
                        onError(ifThrown);
                    }
                    else {
                        request(1);
                    }
                    return;
                }
            }

            actual.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription by cancelling it, so the hook and the handoff
            // to actual happen once.
            if (Operators.validate(this.subscription, s)) {
                Consumer<? super Subscription> onSubscribe = parent.onSubscribeCall();
                if (onSubscribe != null) {
                    try {
                        onSubscribe.accept(s);
                    }
                    catch (Throwable e) {
                        // If the subscribe hook throws, Operators.error gives actual an empty
                        // subscription and then the error. The subscription field stays unset and
                        // upstream is never passed on.
                        Operators.error(actual,
                                Operators.onOperatorError(s,
                                        e,
                                        actual.currentContext()));
                        return;
                    }
                }

                this.subscription = s;
                actual.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            // A failing request hook is only passed to onOperatorError, whose result is discarded,
            // and the request still goes upstream.
            LongConsumer onRequest = parent.onRequestCall();
            if (onRequest != null) {
                try {
                    onRequest.accept(n);
                }
                catch (Throwable e) {
                    Operators.onOperatorError(e, actual.currentContext());
                }
            }
            subscription.request(n);
        }

        @SuppressWarnings("ConstantConditions")
        @Nullable
        @Override
        public Object scanUnsafe(Attr key) {
            if (key == Attr.PARENT) return subscription;
            if (key == Attr.TERMINATED) return done;
            if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

            return ConditionalSubscriber.super.scanUnsafe(key);
        }
    }

    /**
     * Every hook field may be null, meaning the signal passes with no side effect. The subscriber
     * checks for null before each use.
     */
    public final Consumer<? super Subscription> onSubscribeCall;

    public final Consumer<? super T>            onNextCall;

    public final Consumer<? super Throwable>    onErrorCall;

    public final Runnable                       onCompleteCall;

    public final Runnable                       onAfterTerminateCall;

    public final LongConsumer                   onRequestCall;

    public final Runnable                       onCancelCall;

    @SuppressWarnings("ConstantConditions")
    public FluxDoOnEach(Flux<? extends T> source,
                       @Nullable Consumer<? super Subscription> onSubscribeCall,
                       @Nullable Consumer<? super T> onNextCall,
                       @Nullable Consumer<? super Throwable> onErrorCall,
                       @Nullable Runnable onCompleteCall,
                       @Nullable Runnable onAfterTerminateCall,
                       @Nullable LongConsumer onRequestCall,
                       @Nullable Runnable onCancelCall) {
        super(source);
        this.onSubscribeCall = onSubscribeCall;
        this.onNextCall = onNextCall;
        this.onErrorCall = onErrorCall;
        this.onCompleteCall = onCompleteCall;
        this.onAfterTerminateCall = onAfterTerminateCall;
        this.onRequestCall = onRequestCall;
        this.onCancelCall = onCancelCall;

    }

    @Override
    public Subscriber<? super T> subscribeOrReturn(Subscriber<? super T> actual) {
        // Downstream subscribers of type Cancellable.TargetSubscriber get the fuseable subscriber
        // and all others get DoOnEachSubscriber. Both receive this operator as the SignalPeek that
        // holds the hooks.
        if (actual instanceof Cancellable.TargetSubscriber) {
            @SuppressWarnings("unchecked") Cancellable.TargetSubscriber<? super T> actualCA = (Cancellable.TargetSubscriber<? super T>) actual;
            return new FluxDoOnEachFuseable.DoOnEachFuseableSubscriber<>(actualCA, this);

        }
        return new DoOnEachSubscriber<>(actual, this);
    }

    @Override
    public Object scanUnsafe(Attr key) {
        if (key == Attr.RUN_STYLE) return Attr.RunStyle.SYNC;

        return super.scanUnsafe(key);
    }

    @Nullable
    @Override
    public LongConsumer onRequestCall() {
        return this.onRequestCall;
    }

    @Nullable
    @Override
    public Consumer<? super Throwable> onErrorCall() {
        return this.onErrorCall;
    }

    @Nullable
    @Override
    public Runnable onAfterTerminateCall() {
        return this.onAfterTerminateCall;
    }

    @Nullable
    @Override
    public Consumer<? super T> onNextCall() {
        return this.onNextCall;
    }

    @Nullable
    @Override
    public Consumer<? super Subscription> onSubscribeCall() {
        return this.onSubscribeCall;
    }

    @Nullable
    @Override
    public Runnable onCancelCall() {
        return this.onCancelCall;
    }

    @Nullable
    @Override
    public Runnable onCompleteCall() {
        return this.onCompleteCall;
    }

    /**
     * throwIfFatal rethrows errors Reactor treats as fatal to the JVM. Anything else is wrapped by
     * onOperatorError and sent to the dropped-error hook, because the sequence has already
     * terminated.
     */
    public static <T> void handleAfterTerminateError(SignalPeek<T> parent, Throwable t, Context ctx) {
        Exceptions.throwIfFatal(t);
        Operators.onErrorDropped(Operators.onOperatorError(t, ctx),
                ctx);
    }

    /**
     * Same as handleAfterTerminateError, but it passes the already-delivered error to
     * onOperatorError as the data signal, so the two are reported together.
     */
    public static <T> void handleAfterTerminateErrorWithOriginal(SignalPeek<T> parent, Throwable t, Throwable original, Context ctx) {
        Exceptions.throwIfFatal(t);
        Operators.onErrorDropped(Operators.onOperatorError(null, t, original, ctx),
                ctx);
    }
}
