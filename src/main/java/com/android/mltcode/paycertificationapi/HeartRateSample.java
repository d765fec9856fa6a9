/*
 * Immutable heart-rate reading pairing a bpm value with a long time, with data-class style
 * members: positional component accessors, copy, and equality and hashing over both fields.
 */
package com.android.mltcode.paycertificationapi;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class HeartRateSample {
    public static final int VERSION = 0;

    public final int bpm;

    public final long time;

    public HeartRateSample(int n, long j) {
        this.bpm = n;
        this.time = j;
    }

    /**
     * Each set bit in i takes a field from the source instead of the argument: bit 1 keeps bpm,
     * bit 2 keeps time, e.g. i = 2 with n = 80 gives bpm 80 and the source's time; o is unused.
     */
    public static HeartRateSample copyDefault ( HeartRateSample heartRateSample,
                                                             int n, long j, int i, Object o ) {
        if ( ( i & 1 ) != 0 ) {
            n = heartRateSample.bpm;
        }
        if ( ( i & 2 ) != 0 ) {
            j = heartRateSample.time;
        }
        return heartRateSample.copy ( n , j );
    }

    public final long component2 () {
        return this.time;
    }

    @NonNull2
    public final HeartRateSample copy ( int n, long j ) {
        return new HeartRateSample ( n , j );
    }

    public final int component1 () {
        return this.bpm;
    }

    public final int getBpm() {
        return this.bpm;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(@Nullable2 Object object) {
        if ( this == object ) {
            return true;
        }
        if ( ! ( object instanceof HeartRateSample ) ) {
            return false;
        }
        HeartRateSample heartRateSample = (HeartRateSample) object;
        if ( this.bpm != heartRateSample.bpm ) {
            return false;
        }
        return this.time == heartRateSample.time;
    }

    @Override
    public int hashCode() {
        // Combines both fields, e.g. bpm 1 and time 0 give 1 * 31 + 0 = 31.
        return (Integer.hashCode(this.bpm) * 31) + Long.hashCode(this.time);
    }

    @Override
    @NonNull2
    public String toString() {
        return "GoogleTransferHeartRateData(mBpm=" + this.bpm + ", mTime=" + this.time + ")";
    }
}
