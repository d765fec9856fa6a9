package com.android.mltcode.paycertificationapi;

/**
 * Splits a char sequence into parts.
 *
 * @param <T> type of the resulting parts
 */
public interface Splitter<T> {
    /**
     * Returns all parts of input at once as an array.
     */
    T[] split(CharSequence input);
}
