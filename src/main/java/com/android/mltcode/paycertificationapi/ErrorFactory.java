/*
 * Declared to return an error, but it always throws it, so callers never receive a value.
 */
package com.android.mltcode.paycertificationapi;

public final class ErrorFactory {

    public static IncompatibleClassChangeError newIncompatibleClassChangeError() {
        throw new IncompatibleClassChangeError();
    }
}
