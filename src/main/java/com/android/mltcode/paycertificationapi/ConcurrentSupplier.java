/*
 * Supplies a value of type T, and may fail with ConcurrentException.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.commons.lang3.concurrent.ConcurrentException;

public interface ConcurrentSupplier<T> {
    T get() throws ConcurrentException;
}
