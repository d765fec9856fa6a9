package com.android.mltcode.paycertificationapi;

public final class Stubs {

    /**
     * Does nothing and returns at once, with no side effects.
     */
    public static void noop() {
        // intentionally left blank
    }

}
