/*
 * Immutable holder that pairs a required Status with a value and a duration, either of which may
 * be null. The two-argument constructor delegates with a null duration.
 */
package com.android.mltcode.paycertificationapi;

import java.time.Duration;
import java.util.Objects;

public final class StatusResult<T> {
    public final Status status;
    public final T value;
    public final Duration duration;

    public StatusResult(Status status, T value) {
        this(status, value, null);
    }


    public StatusResult(Status status, T value, Duration duration) {
        // A null status fails right away with a NullPointerException that carries this message.
        Objects.requireNonNull(status, "The status input parameter cannot be null.");

        this.status = status;
        this.value = value;
        this.duration = duration;
    }

    public T getValue() {
        return value;
    }

    public Duration getDuration() {
        return duration;
    }

    public Status getStatus() {
        return status;
    }
}
