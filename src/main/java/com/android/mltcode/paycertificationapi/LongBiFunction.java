package com.android.mltcode.paycertificationapi;

/**
 * Represents a function that accepts two arguments and produces a long-valued result.
 *
 * @param <T> First argument type.
 * @param <U> Second argument type.
 * @param <E> The type of the {@link Throwable} that may be thrown when applying this {@link LongBiFunction}.
 */
@FunctionalInterface
public interface LongBiFunction<T, U, E extends Throwable> {
    /***
     * A {@link LongBiFunction} that always returns 0.
     */
    LongBiFunction ZERO = (ignored, ignored2) -> 0L;

    /**
     * Returns the {@link LongBiFunction} that always returns 0.
     *
     * @return {@link #ZERO}
     */
    static <T, U, E extends Throwable> LongBiFunction<T, U, E> zero() {
        // One raw shared instance fits any T, U and E, because it ignores its arguments and never
        // throws.
        return ZERO;
    }

    /**
     * Applies the function to the provided parameters.
     *
     * @param t First argument.
     * @param u Second argument.
     * @return The function result.
     * @throws E If an error occurs applying the function.
     */
    long applyAsLong(T t, U u) throws E;
}
