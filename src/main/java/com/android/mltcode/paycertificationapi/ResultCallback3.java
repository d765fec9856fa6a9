/*
 * Single-method callback that receives a result of type T.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultCallback3<T> {
    void onResult(T result);
}
