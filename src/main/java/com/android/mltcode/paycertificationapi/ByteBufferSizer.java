/*
 * Returns how many bytes remain between a ByteBuffer's position and its limit, widened to long;
 * the argument is cast to ByteBuffer without a check.
 */
package com.android.mltcode.paycertificationapi;

import java.nio.ByteBuffer;
import java.util.function.ToLongFunction;

public final class ByteBufferSizer implements ToLongFunction {
    @Override
    public final long applyAsLong(Object remaining) {
        return (long)((ByteBuffer)remaining).remaining();
    }
}
