/*
 * Wraps the Health Connect mindfulness session record builder in a static factory that takes
 * metadata, start and end instants and a session type.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.Instant;

public final class MindfulnessSessionBuilders {

    /**
     * The int session type is passed straight to the platform builder.
     */
    public static MindfulnessSessionRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime,
                                                              int mindfulnessSessionType) {
        return new MindfulnessSessionRecord.Builder(metadata, startTime, endTime, mindfulnessSessionType);
    }
}
