/*
 * Static helper that builds a Health Connect steps-cadence sample from a rate value and an
 * Instant.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public final class StepsCadenceSampleFactory {
  public static StepsCadenceRecord.StepsCadenceRecordSample newSample(double value,
      Instant value2) {
    return new StepsCadenceRecord.StepsCadenceRecordSample(value, value2);
  }
}
