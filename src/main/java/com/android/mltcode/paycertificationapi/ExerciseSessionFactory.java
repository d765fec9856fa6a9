/*
 * One static method returns a new Health Connect ExerciseSessionRecord.Builder seeded with the
 * metadata, the start and end instants and the session type; the builder can take further fields
 * before build.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class ExerciseSessionFactory {

  public static ExerciseSessionRecord.Builder newBuilder(
      Metadata metadata,
      Instant startTime,
      Instant endTime,
      int exerciseSessionType) {
    return new ExerciseSessionRecord.Builder(metadata, startTime, endTime, exerciseSessionType);
  }
}
