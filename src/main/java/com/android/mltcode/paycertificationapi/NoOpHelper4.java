/*
 * Holds one static method that returns at once and does nothing.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpHelper4 {
    public static void doNothing() {
        // No-op
    }
}
