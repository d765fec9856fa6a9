/*
 * Holds a count of seconds since FIT_EPOCH_MS and converts to and from java.util.Date in whole
 * seconds. LABELS maps special timestamps to names, with MIN_TIMESTAMP as "MIN"; toLabel and
 * fromLabel look up in either direction, giving "" or INVALID_TIMESTAMP when nothing matches.
 * addSeconds only changes values below MIN_TIMESTAMP.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Date/time value in seconds since 00:00 Dec 31 1989 in the UTC/GMT timezone.
 *
 */
public class FitDateTime {
    public long seconds;

    public static final long FIT_EPOCH_MS = 631065600000L;  // 1989-12-31 00:00:00 UTC/GMT
    public static final long MIN_TIMESTAMP = 268435456L;
    public static final long INVALID_TIMESTAMP = Fit.UINT32_INVALID;
    public static final Map<Long,String> LABELS = new HashMap<Long,String>();

    static {
        LABELS.put(MIN_TIMESTAMP, "MIN");
    }

    public FitDateTime(long seconds) {
        this.seconds = seconds;
    }

    public FitDateTime(Date date) {

        // Integer division drops the sub-second part: a date 1500 ms after the epoch stores 1.
        this.seconds = (date.getTime() - FIT_EPOCH_MS) / 1000;
    }
    public static String toLabel(Long seconds) {
        // A null argument finds no key and returns "".
        return (LABELS.containsKey(seconds) ? LABELS.get(seconds) : "");
    }

    public static Long fromLabel(String label) {
        for( Map.Entry<Long,String> entry : LABELS.entrySet() ) {
            // Linear scan over the map; a null label equals no value, so INVALID_TIMESTAMP comes
            // back.
            if( entry.getValue().equals(label) ) return entry.getKey();
        }
        return INVALID_TIMESTAMP;
    }

    public Date toDate() {
        return new Date((seconds * 1000) + FIT_EPOCH_MS);
    }

    public Long asLong() {
        return new Long(seconds);
    }

    public void addSeconds(long deltaSeconds) {
        // Values at or above MIN_TIMESTAMP are left unchanged.
        if( this.seconds < MIN_TIMESTAMP ) {
            this.seconds += deltaSeconds;
        }
    }

    public boolean matches(DateTime dateTime) {
        // Long.equals is true only for a Long of the same value.
        return this.asLong().equals(dateTime.getSeconds());
    }

    @Override
    public String toString() {
        return toDate().toString();
    }
}
