/*
 * Wraps the Health Connect lean body mass record builder constructor in a static factory that
 * takes metadata, a measurement instant and a mass.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class LeanBodyMassBuilders {

    public static LeanBodyMassRecord.Builder newBuilder(Metadata metadata, Instant time, Mass mass) {
        return new LeanBodyMassRecord.Builder(metadata, time, mass);
    }
}
