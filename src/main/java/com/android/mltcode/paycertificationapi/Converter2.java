/*
 * Turns an input into an output; convert may throw IOException.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

public interface Converter2<In, Out> {
    @Nullable2
    Out convert(In in) throws IOException;
}
