package com.android.mltcode.paycertificationapi;

/**
 * A function that takes two {@link CharSequence} inputs
 * and returns a result of type {@code R}.
 *
 * <p>
 * This interface extends {@link CharSequencePairFunction} and overrides
 * its method for applying a function to two {@link CharSequence} parameters.
 * </p>
 *
 * @param <R> The type of the result produced by the function.
 */
public interface CharSequenceFunction<R> extends CharSequencePairFunction<R> {

    /**
     * Applies the function to the given {@link CharSequence} parameters and returns the result.
     *
     * @param first  The first input parameter of type {@link CharSequence}.
     * @param second The second input parameter of type {@link CharSequence}.
     * @return The result of applying the function to the input parameters.
     */
    @Override
    R apply(CharSequence first, CharSequence second);
}
