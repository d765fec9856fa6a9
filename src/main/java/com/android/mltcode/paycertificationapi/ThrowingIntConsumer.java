/*
 * Consumer of an object and an int that may throw E; noop() returns one shared instance that does
 * nothing.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface ThrowingIntConsumer<T, E extends Throwable> {
    ThrowingIntConsumer NOOP = (t, i) -> {};

    static <T, E extends Throwable> ThrowingIntConsumer<T, E> noop() {
        return NOOP;
    }

    void accept(T t, int i) throws E;
}
