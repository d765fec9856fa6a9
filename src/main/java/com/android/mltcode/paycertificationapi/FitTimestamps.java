/*
 * Converts between FIT timestamps, which are seconds counted from FIT_EPOCH_MS, and ISO-8601
 * instant strings.
 */
package com.android.mltcode.paycertificationapi;

import java.time.Instant;

public class FitTimestamps {

    public static final long FIT_EPOCH_MS = 631065600000L;

    public static String toIsoString(long fitSeconds) {
        long unixMs = FIT_EPOCH_MS + (fitSeconds * 1000);
        return Instant.ofEpochMilli(unixMs).toString();
    }

    /**
     * Any parse failure returns the input unchanged. getEpochSecond floors, so sub-second parts
     * are dropped.
     */
    public static String toFitSeconds(String isoString) {
        try {
            Instant instant = Instant.parse(isoString);
            long fitSeconds = instant.minusMillis(FIT_EPOCH_MS).getEpochSecond();
            return String.valueOf(fitSeconds);
        } catch (Exception e) {
            return isoString;
        }
    }
}
