/*
 * Static factory that passes its four arguments straight to the Android Health Connect
 * PowerRecord.Builder constructor.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;
import java.util.List;

public final class PowerRecordBuilders {
    /**
     * The samples list is raw, so its element type is not checked at this call.
     */
    public static PowerRecord.Builder newPowerRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, List powerRecordSamples) {
        return new PowerRecord.Builder(metadata, startTime, endTime, powerRecordSamples);
    }
}
