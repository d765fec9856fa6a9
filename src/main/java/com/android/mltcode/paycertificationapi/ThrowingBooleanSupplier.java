package com.android.mltcode.paycertificationapi;

/**
 * Represents a supplier of {@code boolean}-valued results that may throw.
 * <p>
 * <p>This is a functional interface whose functional method is
 * {@link #getAsBoolean()}.
 *
 * @param <E> the exception type that the supplier can throw
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier<E extends Throwable> {

	/**
	 * Gets a result.
	 *
	 * @return a result
	 * @throws E if the supplier fails
	 */
	boolean getAsBoolean() throws E;
}
