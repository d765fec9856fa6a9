/*
 * Holds one static method, noOp, whose body is empty.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHelper {

    // Intentionally empty.
    @MarkerAnnotation
    public static void noOp() {
    }
}
