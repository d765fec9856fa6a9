/*
 * Holds one static method that does nothing when called.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpTaskHelper2 {
    public static void noOp() {}
}
