package com.android.mltcode.paycertificationapi;

/**
 * Wraps one data value into a Result; usable as a lambda.
 */
@FunctionalInterface
public interface ResultFactory<T> {
    Result<T> create(T data);
}
