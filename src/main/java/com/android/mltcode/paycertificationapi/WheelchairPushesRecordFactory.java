package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

/**
 * Helper class for creating [WheelchairPushesRecord.Builder] instances.
 */
public final class WheelchairPushesRecordFactory {

    /**
     * Create a [WheelchairPushesRecord.Builder] instance.
     *
     * @param metadata Metadata containing information about the record.
     * @param start the start time.
     * @param end the end time.
     * @param count The total count of wheelchair manual pushes, required field.
     */
    public static WheelchairPushesRecord.Builder createWheelchairPushesRecordBuilder(Metadata metadata, Instant start, Instant end, long count) {
        // The builder is returned without calling build(), so optional fields can still be set;
        // start, end and count are not checked here.
        return new WheelchairPushesRecord.Builder(metadata, start, end, count);
    }
}
