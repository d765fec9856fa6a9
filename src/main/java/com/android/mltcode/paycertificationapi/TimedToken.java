/*
 * Named time window whose end is optional. The two-argument constructor leaves endTime null.
 */
package com.android.mltcode.paycertificationapi;

import java.time.OffsetDateTime;

public class TimedToken {
    public final String name;
    public final OffsetDateTime startTime;
    public final OffsetDateTime endTime;

    public TimedToken(String name, OffsetDateTime startTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = null;
    }

    public TimedToken(String name, OffsetDateTime startTime, OffsetDateTime endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean hasStarted(){
        // Strictly after startTime, so it is false at the exact start instant. endTime is never
        // consulted, and a null startTime makes isAfter throw.
        return OffsetDateTime.now().isAfter(startTime);
    }

    public String getName() {
        return name;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
    }

    public OffsetDateTime getEndTime() {
        return endTime;
    }
}
