/*
 * Operator with matching input and output types that wraps each subscriber in
 * SubscriberWrappers.Wrapper. It reports a synchronous run style and passes every other scan key
 * to OperatorBase.
 */
package com.android.mltcode.paycertificationapi;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class SyncOperator<T> extends OperatorBase<T, T> {

    public SyncOperator(oIXALL8<? extends T> source) {
        super(source);
    }

    @Override
    public Subscriber<? super T> wrapSubscriber(Subscriber<? super T> s) {
        return new SubscriberWrappers.Wrapper<>(s);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;

        return super.scanUnsafe(key);
    }
}
