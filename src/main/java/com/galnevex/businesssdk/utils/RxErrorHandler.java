package com.galnevex.businesssdk.utils;

import java.io.IOException;

import retrofit2.HttpException;

/** Turns a request's failure into one whose message says what went wrong; the cause is kept. */
public final class RxErrorHandler {
    private RxErrorHandler() {}

    public static Throwable error(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return new RuntimeException("HTTP " + ((HttpException) throwable).code() + ": " + throwable.getMessage(), throwable);
        }
        if (throwable instanceof IOException) {
            return new RuntimeException("network error: " + throwable.getMessage(), throwable);
        }
        return throwable;
    }
}
