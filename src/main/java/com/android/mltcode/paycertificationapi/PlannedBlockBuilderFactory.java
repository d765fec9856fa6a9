/*
 * Static helper that creates a Health Connect planned exercise block builder from an int.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.PlannedExerciseBlock;

public final class PlannedBlockBuilderFactory {
  public static PlannedExerciseBlock.Builder newBuilder(int value) {
    return new PlannedExerciseBlock.Builder(value);
  }
}
