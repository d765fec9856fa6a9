/*
 * Functional double-to-R mapping that may throw E; nullFunction returns one shared lambda that
 * yields null.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface ThrowingDoubleFunction<R, E extends Throwable>  {
    R apply(double number) throws E;

    static <R, E extends Throwable> ThrowingDoubleFunction<R, E> nullFunction() {
        return NULL_FUNCTION;
    }

    ThrowingDoubleFunction NULL_FUNCTION = (value) -> {
        return null;
    };
}
