/*
 * Functional consumer of a double that may throw a chosen Throwable type, with a shared no-op
 * instance and sequential chaining.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

@FunctionalInterface
public interface ThrowingDoubleConsumer<E extends Throwable> {

    static <E extends Throwable> ThrowingDoubleConsumer<E> noop() {
        @SuppressWarnings("unchecked")
        ThrowingDoubleConsumer<E> c = (ThrowingDoubleConsumer<E>) NOOP;
        return c;
    }

    void accept(double value) throws E;

    default void acceptSequentially(ThrowingDoubleConsumer<E> after, double value)
            throws E {
        this.accept(value);
        after.accept(value);
    }

    default ThrowingDoubleConsumer<E> andThen(ThrowingDoubleConsumer<E> after) {
        Objects.requireNonNull(after);
        // after is null-checked when chaining rather than when the result runs, and it is skipped
        // if this consumer throws.
        return (double t) -> acceptSequentially(after, t);
    }

    ThrowingDoubleConsumer<Throwable> NOOP = (double t) -> {
    };

}
