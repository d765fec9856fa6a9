/*
 * Static helper that wraps a Duration in a Health Connect exercise duration goal.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExerciseCompletionGoal;

import java.time.Duration;

public final class DurationGoalFactory {
  public static ExerciseCompletionGoal.DurationGoal newDurationGoal(Duration value) {
    return new ExerciseCompletionGoal.DurationGoal(value);
  }
}
