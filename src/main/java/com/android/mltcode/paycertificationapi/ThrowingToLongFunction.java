/*
 * Long-returning function whose applyAsLong may throw E; zero() returns a shared instance that
 * yields 0L for every input.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface ThrowingToLongFunction<T, E extends Throwable> {
    /**
     * one shared raw-typed instance that returns 0L for any input.
     */
    public static final ThrowingToLongFunction ZERO = t -> 0L;

    long applyAsLong(T t) throws E;

    static <T, E extends Throwable> ThrowingToLongFunction<T, E> zero() {
        return ZERO;
    }
}
