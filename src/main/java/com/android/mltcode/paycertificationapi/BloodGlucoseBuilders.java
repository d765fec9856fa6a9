/*
 * Wraps the Health Connect blood glucose builder constructor in a static factory that takes meal
 * type before relation to meal.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.BloodGlucose;

import java.time.Instant;

public final class BloodGlucoseBuilders {
  public static BloodGlucoseRecord.Builder bloodGlucoseBuilder(
      Metadata metadata,
      Instant time,
      int specimenSource,
      BloodGlucose level,
      int mealType,
      int relationToMeal) {
    // The platform constructor expects relation to meal before meal type, so the two ints are
    // passed in swapped order.
    return new BloodGlucoseRecord.Builder(
        metadata, time, specimenSource, level, relationToMeal, mealType);
  }
}
