/*
 * Int-to-long function that may throw E; zero() returns one shared raw-typed constant that maps
 * every input to 0.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface ThrowingIntToLongFunction<E extends Throwable> {
    ThrowingIntToLongFunction ZERO = i -> 0L;

    static <E extends Throwable> ThrowingIntToLongFunction<E> zero() {
        return ZERO;
    }

    long applyAsLong(int param) throws E;

}
