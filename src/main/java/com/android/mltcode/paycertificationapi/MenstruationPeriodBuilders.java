/*
 * Static factory that passes metadata and a start and end instant straight into a new Health
 * Connect menstruation-period record builder, without checking them itself.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MenstruationPeriodBuilders {

    /**
     * Creates a new {@link MenstruationPeriodRecord.Builder}.
     */
    public static MenstruationPeriodRecord.Builder createMenstruationPeriodBuilder(
            Metadata metadata,
            Instant startTime,
            Instant endTime) {
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }

}
