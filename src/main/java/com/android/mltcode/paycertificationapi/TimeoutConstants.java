package com.android.mltcode.paycertificationapi;

/**
 * Holds constants only; TIMEOUT_MS of 3000 ms is three seconds.
 */
public final class TimeoutConstants {

    /**
     * Timeout value in milliseconds.
     */
    public static final int TIMEOUT_MS = 3000;

}
