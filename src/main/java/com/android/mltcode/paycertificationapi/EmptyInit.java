/*
 * Provides a static initialize method whose body does nothing.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyInit {
    public static void initialize() {
    }
}
