/*
 * Holds one static reset method whose body does nothing.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpHelper2 {

    public static void reset() {
    }
}
