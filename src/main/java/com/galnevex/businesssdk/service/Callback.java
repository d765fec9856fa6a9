/*
 * Receives an asynchronous result. The defaults pass a plain result to onSuccess and an
 * ApiException to onError(int, String).
 */
package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.Nullable2;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(int status, @Nullable2 String errorMessage);

    /** A result as the platform answered it. */
    default void onResult(T data) {
        onSuccess(data);
    }

    default void onError(ApiException e) {
        onError(e.getCode(), e.getMessage());
    }
}
