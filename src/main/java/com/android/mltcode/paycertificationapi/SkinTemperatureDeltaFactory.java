package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.units.TemperatureDelta;

import java.time.Instant;

public final class SkinTemperatureDeltaFactory {

    /**
     * Creates a new instance of {@link SkinTemperatureRecord.Delta} with the specified details.
     *
     * @param delta   the temperature difference from baseline.
     * @param timeInstant  the point in time when the temperature change occurred.
     * @return A new instance of {@link SkinTemperatureRecord.Delta}.
     */
    public static SkinTemperatureRecord.Delta createDelta(TemperatureDelta delta,
            Instant timeInstant) {
        // Both arguments go straight into the Delta constructor unchanged; each call returns a
        // separate instance.
        return new SkinTemperatureRecord.Delta(delta, timeInstant);
    }
}
