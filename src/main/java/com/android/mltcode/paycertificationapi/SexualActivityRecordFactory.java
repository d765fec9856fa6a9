/*
 * Creates a Health Connect SexualActivityRecord builder from metadata, a time and a
 * protection-used value.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SexualActivityRecord;

import java.time.Instant;

/**
 * Creates builders for sexual activity records.
 */
public final class SexualActivityRecordFactory {
    public static SexualActivityRecord.Builder newBuilder(
            Metadata metadata,
            Instant time,
            int protectionUsed) {

        // Each call returns a new builder, so no state is shared between callers.
        return new SexualActivityRecord.Builder(metadata, time, protectionUsed);
    }
}
