/*
 * Holds one static method that does nothing and returns immediately.
 */
package com.android.mltcode.paycertificationapi;

public final class PlaceholderUtils {

    public static void noOp() {
    }
}
