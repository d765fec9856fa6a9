/*
 * Wraps the Health Connect steps record builder in a static factory that takes metadata, start and
 * end instants and a step count.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public final class StepsRecordBuilders {

    public static StepsRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime,
                                                 long count) {
        return new StepsRecord.Builder(metadata, startTime, endTime, count);
    }
}
