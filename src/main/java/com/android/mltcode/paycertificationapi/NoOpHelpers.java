/*
 * Holds one static method that takes nothing and has no effect.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpHelpers {

    /** Does nothing. */
    public static void doNothing() {}
}
