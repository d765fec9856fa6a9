// Stand-in for Fast Android Networking (not served): the outcome of a synchronous request.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

public class ANResponse<T> {
    private final T result;
    private final ANError error;
    private okhttp3.Response okHttpResponse;

    ANResponse(T result, ANError error, okhttp3.Response okHttpResponse) {
        this.result = result;
        this.error = error;
        this.okHttpResponse = okHttpResponse;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ANError getError() {
        return error;
    }

    public okhttp3.Response getOkHttpResponse() {
        return okHttpResponse;
    }
}
