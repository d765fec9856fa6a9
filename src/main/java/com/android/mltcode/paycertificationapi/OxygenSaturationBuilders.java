/*
 * A static factory that creates a Health Connect oxygen saturation record builder from metadata,
 * the sample instant and the percentage, passing them in the same order.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public final class OxygenSaturationBuilders {
  public static OxygenSaturationRecord.Builder oxygenSaturationBuilder(
      Metadata metadata, Instant time, Percentage percentage) {
    return new OxygenSaturationRecord.Builder(metadata, time, percentage);
  }
}
