package com.android.mltcode.paycertificationapi;

/**
 * Receives the outcome of a backend request: the payload, or an error code or text.
 */
public interface ResponseHandler<T> {
    void handleResponse(T response);

    void handleError(String error);
}
