/*
 * Holds one static method whose call has no effect.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpHolder {

    public static void doNothing() {
        // intentionally empty
    }
}
