/*
 * Immutable value holding one blood pressure reading: systolic and diastolic as ints plus a long
 * time value. Copying, component accessors, equality and hashing all work on those three fields,
 * and two instances are equal only when all three match.
 */
package com.android.mltcode.paycertificationapi;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BloodPressureData {
  public static final int $stable = 0;
  public final int systolic;
  public final int diastolic;
  public final long time;

  public BloodPressureData(int systolic, int diastolic, long time) {
    this.systolic = systolic;
    this.diastolic = diastolic;
    this.time = time;
  }

  public final int getSystolicValue() {
    return this.systolic;
  }

  public final int getDiastolicValue() {
    return this.diastolic;
  }

  public final long getTimestamp() {
    return this.time;
  }

  public final int component1() {
    return this.systolic;
  }

  public final int component2() {
    return this.diastolic;
  }

  public final long component3() {
    return this.time;
  }

  @NonNull2
  public final BloodPressureData copy(int systolic, int diastolic, long time) {
    return new BloodPressureData(systolic, diastolic, time);
  }

  /**
   * Builds a copy in which each set bit of mask keeps the source field instead of the passed
   * argument: bit 1 for systolic, bit 2 for diastolic, bit 4 for time, and marker is never read.
   * For example, mask 5 keeps systolic and time and takes only the passed diastolic.
   */
  public static BloodPressureData copy$default(
      BloodPressureData data, int systolic, int diastolic, long time, int mask, Object marker) {
    if ((mask & 1) != 0) {
      systolic = data.systolic;
    }

    if ((mask & 2) != 0) {
      diastolic = data.diastolic;
    }

    if ((mask & 4) != 0) {
      time = data.time;
    }

    return data.copy(systolic, diastolic, time);
  }

  @NonNull2
  public String toString() {
    return "GoogleTransferBloodPressureData(systolic="
        + this.systolic
        + ", diastolic="
        + this.diastolic
        + ", mTime="
        + this.time
        + ")";
  }

  public int hashCode() {
    int systolicHash = Integer.hashCode(this.systolic);
    int diastolicHash = Integer.hashCode(this.diastolic);
    int timeHash = Long.hashCode(this.time);
    // Folds the three field hashes in order with multiplier 31, so 120/80 and 80/120 at the same
    // time give 3800*31+t and 2600*31+t and hash differently.
    return ((systolicHash * 31 + diastolicHash) * 31 + timeHash);
  }

  /**
   * Any object that is not a BloodPressureData, including null, is unequal.
   */
  public boolean equals(@Nullable2 Object other) {
    if (this == other) return true;
    else if (!(other instanceof BloodPressureData)) return false;
    else {
      BloodPressureData that = (BloodPressureData) other;
      if (this.systolic != that.systolic) return false;
      else if (this.diastolic != that.diastolic) return false;
      else return this.time == that.time;
    }
  }
}
