package com.android.mltcode.paycertificationapi;

import java.io.IOException;

/**
 * Represents an operation that accepts two input arguments and returns no
 * result. {@code IoBiConsumer} is expected to operate via side-effects.
 *
 * <p>This is a functional interface whose functional method is
 * {@link #accept(Object, Object)}.
 *
 * @param <T> the type of the first argument to the operation
 * @param <U> the type of the second argument to the operation
 */
@FunctionalInterface
public interface IoBiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @throws IOException Signals that an I/O exception has occurred
     */
    void accept(T t, U u) throws IOException;

}
