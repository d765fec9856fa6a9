/*
 * Wraps the Android Health Connect constructor for a distance goal with variable rest, passing
 * both arguments straight through.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

import java.time.Duration;

/**
 * Creates {@link ExerciseCompletionGoal.DistanceWithVariableRestGoal} instances.
 */
public final class ExerciseGoalFactory {

	/**
	 * No checks happen here, so any validation of the length or duration is left to the platform
	 * constructor.
	 */
	public static ExerciseCompletionGoal.DistanceWithVariableRestGoal newDistanceWithVariableRestGoal(Length distance, Duration samplingPeriod) {
		return new ExerciseCompletionGoal.DistanceWithVariableRestGoal(distance, samplingPeriod);
	}
}
