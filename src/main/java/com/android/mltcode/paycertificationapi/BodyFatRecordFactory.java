package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

/** Factory for constructing [BodyFatRecord] builders. */
public final class BodyFatRecordFactory {

    /**
     * Create a [BodyFatRecord.Builder] instance.
     *
     * @param metadata Metadata containing information about the record.
     * @param time the time of the record.
     * @param percentage The body fat percentage value, required field.
     */
    public static BodyFatRecord.Builder createBodyFatRecordBuilder(Metadata metadata, Instant time, Percentage percentage) {
        // The builder is returned unbuilt so callers can set optional fields first; all three
        // arguments are passed through unchanged.
        return new BodyFatRecord.Builder(metadata, time, percentage);
    }
}
