/*
 * Base for operators built on one non-null upstream source, which is kept in a final field.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public abstract class MonoOperator<I, O> extends oIXALL8<O> implements Scannable {
    public final oIXALL8<? extends I> upstream;

    public MonoOperator(oIXALL8<? extends I> upstream) {
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
    }

    @Override
    @MaybeNullable2
    public Object scanUnsafe(Scannable.Attr attr) {
        // XXXoIL reports Integer.MAX_VALUE, XoALLA reports the upstream itself, and any other
        // attribute gives null.
        if (attr == Scannable.Attr.XXXoIL) {
            return Integer.MAX_VALUE;
        } else {
            return attr == Scannable.Attr.XoALLA ? this.upstream : null;
        }
    }
}
