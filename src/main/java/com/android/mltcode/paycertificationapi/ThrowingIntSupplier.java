package com.android.mltcode.paycertificationapi;

/**
 * ThrowingIntSupplier
 *
 * <p>
 * Represents a supplier of int results that may throw.
 *
 * <p>This is a {@link FunctionalInterface functional interface}
 * whose functional method is {@link #getAsInt()}.
 *
 * @param <E> the type of exception that may be thrown
 */
@FunctionalInterface
public interface ThrowingIntSupplier<E extends Throwable> {

    /**
     * Gets a result.
     *
     * @return a result
     *
     * @throws E extends Throwable
     */
    int getAsInt() throws E;
}
