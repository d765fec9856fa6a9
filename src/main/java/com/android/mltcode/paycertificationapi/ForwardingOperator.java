/*
 * An abstract base for publishers that wrap one non-null source, reporting that source as PARENT
 * and ALLI() for XXXoIL when scanned.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.oAIXXL;

/**
 * Operator that wraps a source publisher.
 */
public abstract class ForwardingOperator<I,O> extends oAIXXL<O> implements Scannable {

    public final oAIXXL<? extends I> source;

    public ForwardingOperator(oAIXXL<? extends I> source) {
        this.source = Objects.requireNonNull(source);
    }

    @Override
    @MaybeNull
    public Object scanUnsafe(Attr key) {
        if (key == Attr.XXXoIL) return ALLI();
        if (key == Attr.PARENT) return source;

        // Every other key yields null, so subclasses must override to expose more attributes.
        return null;
    }
}
