/*
 * Represents a source that fails with the non-null throwable given at construction. The subscriber
 * path hands that throwable to IAAAX.IIo8, and both blocking-style getters throw whatever
 * Exceptions.LL returns for it.
 */
package com.android.mltcode.paycertificationapi;

import java.time.Duration;
import java.util.Objects;

import reactor.core.Exceptions;
import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oIXALL8;

public final class MonoError<T> extends oIXALL8<T> implements Fuseable.Cancelable, Signal<T> {
    public final Throwable error;

    public MonoError(Throwable error) {
        Objects.requireNonNull(error, "error");
        this.error = error;
    }

    @Override
    public void XoX(Subscriber<? super T> subscriber) {
        IAAAX.IIo8(subscriber, this.error);
    }

    @Override
    public T A8XI(Duration timeout) {
        throw Exceptions.LL(this.error);
    }

    @Override
    public T AoL8X8L() {
        throw Exceptions.LL(this.error);
    }

    @Override
    public Object call() throws Exception {
        // Exception instances, checked or not, are rethrown as they are; other throwables such as
        // Errors go through Exceptions.LL first.
        if (this.error instanceof Exception) {
            throw (Exception)this.error;
        } else {
            throw Exceptions.LL(this.error);
        }
    }

    @Override
    public Object scanUnsafe(Scannable.Attr attr) {
        // Only attribute III88 gets an answer, run style SYNC.
        return attr == Scannable.Attr.III88 ? Scannable.Attr.RunStyle.SYNC : null;
    }
}
