/*
 * Builds a Health Connect rate-of-perceived-exertion performance goal, passing the rpe value to
 * the platform constructor unchanged.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExercisePerformanceGoal;

// RpeGoal factory.
public final class RpeGoalFactory {
    public static ExercisePerformanceGoal.RateOfPerceivedExertionGoal newRpeGoal(int rpe) {
        return new ExercisePerformanceGoal.RateOfPerceivedExertionGoal(rpe);
    }
}
