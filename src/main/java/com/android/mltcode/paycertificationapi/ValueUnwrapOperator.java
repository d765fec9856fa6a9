package com.android.mltcode.paycertificationapi;

import reactor.core.Scannable;
import reactor.core.publisher.XXI8o8;
import reactor.core.publisher.oIXALL8;

public final class ValueUnwrapOperator<T> extends SourceOperator<XXI8o8<T>, T>
  {

    /**
     * Build a {@link ValueUnwrapOperator} wrapper around the passed parent {@link oIXALL8}
     *
     * @param source the {@link oIXALL8} to unwrap
     */
    public ValueUnwrapOperator(oIXALL8<XXI8o8<T>> source) {
        super(source);
    }

    @Override
    public Subscriber<? super XXI8o8<T>> subscribeOrReturn(Subscriber<? super T> actual) {
        // Each subscriber is wrapped so it receives the unwrapped T values.
        return new UnwrapSupport.UnwrapSubscriber<>(actual, true);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        // Reports a synchronous run style for III88 and delegates every other key.
        if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.SYNC;

        return super.scanUnsafe(key);
    }
}
