package com.android.mltcode.paycertificationapi;

/**
 * Its only method does nothing, so calling it has no effect.
 */
public final class NoOpHelper3 {

    /**
     * No-op method.
     */
    public static void doNothing() {
        // No operation
    }
}
