/*
 * Operator whose wrapSubscriber wraps each downstream subscriber in a TakeSubscriber built with
 * the stored limit. Scans of the run style report SYNC, and other keys go to the parent.
 */
package com.android.mltcode.paycertificationapi;

import reactor.core.Scannable;
import reactor.core.publisher.oAIXXL;

public final class TakeOperator<T> extends AbstractOperator<T, T>
    implements Cancellable {
    public final long limit;

    public TakeOperator(oAIXXL<? extends T> source, long limit) {
        super(source);
        // Only negative limits are rejected; zero is accepted.
        if (limit < 0) throw new IllegalArgumentException("n >= 0 required but it was " + limit);
        this.limit = limit;
    }



    @Override public Subscriber<? super T> wrapSubscriber(Subscriber<? super T> actual) {
        return new TakeSubscriberFactory.TakeSubscriber<>(actual, limit);
    }

    @Override
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
        return super.scanUnsafe(key);
    }
}
