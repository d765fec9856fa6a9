package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.function.Consumer;

import reactor.core.Scannable;
import reactor.core.publisher.Signal;
import reactor.core.publisher.oIXALL8;

/**
 * Operator whose subscribers are wrapped by SignalPeeks.create, so onSignal can observe the
 * sequence's signals.
 */
public final class SignalPeekFlux<T> extends FluxOperator<T, T> implements Cancellable {

    public final Consumer<? super Signal<T>> onSignal;

    /**
     * Peek into the lifecycle events and signals of a sequence.
     *
     * @param source   the source to decorate
     * @param onSignal the consumer to invoke on each event
     */
    public SignalPeekFlux(oIXALL8<? extends T> source, Consumer<? super Signal<T>> onSignal) {
        super(source);
        // A null consumer fails here at construction, not later at subscription.
        this.onSignal = Objects.requireNonNull(onSignal, "onSignal");
    }

    @Override
    public CoreSubscriber<? super T> subscribeOrReturn(
            CoreSubscriber<? super T> actual) {
        return SignalPeeks.create(actual, onSignal, true, true);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        // Reports a synchronous run style. Other attributes go to the base operator.
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
        return super.scanUnsafe(key);
    }
}
