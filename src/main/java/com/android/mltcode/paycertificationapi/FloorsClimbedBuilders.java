/*
 * Static factory that passes metadata, a start and end instant and a floor count straight into a
 * new Health Connect floors-climbed record builder, without checking them itself.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class FloorsClimbedBuilders {

    /**
     * Creates a new {@link FloorsClimbedRecord.Builder} .
     */
    public static FloorsClimbedRecord.Builder createFloorsClimbedBuilder(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            double floors) {
        return new FloorsClimbedRecord.Builder(metadata, startTime, endTime, floors);
    }

}
