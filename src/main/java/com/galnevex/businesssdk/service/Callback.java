package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.Nullable2;

public interface Callback<T> {
    void onSuccess(T data);

    /**
     * Unlike AudioServiceCallback, the error code is an int and the message may be null.
     */
    void onError(int status, @Nullable2 String errorMessage);
}
