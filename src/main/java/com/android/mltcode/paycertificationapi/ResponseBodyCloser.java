/*
 * Converter that throws away a response body by closing it and always returns null.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import okhttp3.ResponseBody;

/**
 * A converter which closes the response body and returns {@code null}.
 */
public final class ResponseBodyCloser implements Converter2<ResponseBody, Void> {
    @Nullable2
    @Override
    public Void convert(@Nullable2 ResponseBody value) {
        // A null body is not closed, and the result is still null.
        if (value != null) {
            try {
                value.close();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    // Rethrows the original failure; closeFinally in the finally block attaches
                    // any error from a further close to it as suppressed.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(value, e);
                }
            }
            CloseableKt.closeFinally(value, null);
        }
        return null;
    }
}
