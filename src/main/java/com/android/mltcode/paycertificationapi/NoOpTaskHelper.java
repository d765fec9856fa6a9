/*
 * Holds one static method whose empty body makes calling it have no effect.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpTaskHelper {
    public static final void doNothing() {
    }
}
