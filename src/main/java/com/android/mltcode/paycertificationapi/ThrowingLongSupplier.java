package com.android.mltcode.paycertificationapi;

/**
 * Like LongSupplier, but getAsLong may throw the checked type E.
 */
@FunctionalInterface
public interface ThrowingLongSupplier<E extends Throwable>
{
	/**
	 * Creates {@code long} values.
	 *
	 * @return a {@code long} value.
	 * @throws E on error.
	 */
	long getAsLong() throws E;
}
