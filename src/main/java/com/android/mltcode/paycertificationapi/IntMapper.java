/*
 * Function from an int to R that may throw E; NULL_FUNCTION maps every int to null.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface IntMapper<R, E extends Throwable> {

    /**
     * Returns the one shared raw instance, cast to the caller's types.
     */
    static <R, E extends Throwable> IntMapper<R, E> nullFunction() {
        return NULL_FUNCTION;
    }

    IntMapper NULL_FUNCTION = value -> null;

    R apply(int value) throws E;
}
