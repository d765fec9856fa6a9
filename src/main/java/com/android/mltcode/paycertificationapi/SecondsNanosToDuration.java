package com.android.mltcode.paycertificationapi;

import java.time.Duration;
import java.util.function.BiFunction;

/** Builds a Duration from a seconds value and a nanosecond adjustment. */
public final class SecondsNanosToDuration implements BiFunction {
    @Override
    public final Object apply(Object seconds, Object nanos) {
        // Arguments must be Long and Integer. Nanos past a second carry over: (1, 1500000000)
        // gives 2.5 seconds.
        return Duration.ofSeconds(((Long)seconds).longValue(), (Integer) nanos );
    }
}
