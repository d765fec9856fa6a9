package com.telnevio.androidnetworklib.method;

import com.android.mltcode.paycertificationapi.ResponseHandler;

/**
 * A ResponseHandler that also receives progress reports as a single int.
 */
public interface HttpProgressCallback<T> extends ResponseHandler<T> {
    void handleProgress(int current);
}
