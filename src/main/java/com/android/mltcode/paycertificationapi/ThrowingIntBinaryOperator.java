package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface ThrowingIntBinaryOperator<T, U, E extends Throwable>
{
	
	/**
	 * One raw instance shared by zero() for every type choice; this works because it never reads
	 * its arguments or throws.
	 */
	ThrowingIntBinaryOperator ZERO = (t, u) -> 0;

	/**
	 * Returns a {@code ThrowingIntBinaryOperator} that always returns {@code 0}.
	 *
	 * @param <T> the type of the first argument
	 * @param <U> the type of the second argument
	 * @param <E> the type of the throwable
	 * @return an operator that always returns {@code 0}.
	 */
	static <T, U, E extends Throwable> ThrowingIntBinaryOperator<T, U, E> zero() {
		// Unchecked raw-to-generic return; every call gives the same instance.
		return ZERO;
	}

	/**
	 * Applies this operator to the given operands.
	 *
	 * @param t the first operand
	 * @param u the second operand
	 * @return the operator result
	 * @throws E on error
	 */
	int applyAsInt(T t, U u) throws E;
}
