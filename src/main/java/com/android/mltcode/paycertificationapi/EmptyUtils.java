/*
 * Holds one static method, doNothing, whose body is empty.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyUtils {
    public static void doNothing() {
    }
}
