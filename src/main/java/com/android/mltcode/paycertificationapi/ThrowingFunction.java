/*
 * Function type whose apply may throw a checked exception of type E. compose runs the given
 * function first and andThen runs it last, and exceptions from either pass through unchanged.
 * identity returns its input. nullFunction returns one shared raw-typed instance that maps every
 * input to null.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

@FunctionalInterface
public interface ThrowingFunction<T, R, E extends Throwable> {

    ThrowingFunction NULL_FUNCTION = t -> null;

    R apply(T t) throws E;

    default <V> ThrowingFunction<V, R, E> compose(final ThrowingFunction<? super V, ? extends T, E> before) {
        Objects.requireNonNull(before);
        return v -> apply(before.apply(v));
    }

    default <V> ThrowingFunction<T, V, E> andThen(final ThrowingFunction<? super R, ? extends V, E> after) {
        Objects.requireNonNull(after);
        return t -> after.apply(apply(t));
    }

    static <T, E extends Throwable> ThrowingFunction<T, T, E> identity() {
        return t -> t;
    }

    static <T, R, E extends Throwable> ThrowingFunction<T, R, E> nullFunction() {
        return NULL_FUNCTION;
    }
}
