/*
 * Maps a primitive long to a result and may throw exception type E.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface LongMapper<R, E extends Throwable> {

    R apply(long value) throws E;

    /**
     * Casts the shared raw EMPTY, which returns null for any input.
     */
    static <R, E extends Throwable> LongMapper<R, E> empty() {
        return (LongMapper<R, E>) EMPTY;
    }

    LongMapper EMPTY = value -> null;
}
