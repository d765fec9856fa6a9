/*
 * Callback that receives either a possibly null result or a non-null failure message.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultCallback2<T> {
    void onSuccess(@Nullable2 T response);

    void onFailure(@NonNull2 String message);
}
