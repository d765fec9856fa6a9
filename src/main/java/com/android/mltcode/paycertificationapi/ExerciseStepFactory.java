package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.PlannedExerciseStep;

public final class ExerciseStepFactory {

    /**
     * Creates a new instance of {@link PlannedExerciseStep.Builder} with the specified details.
     *
     * @param exerciseType   the exercise type.
     * @param exercisePhase  the exercise phase type.
     * @param exerciseCompletionGoal exercise completion goal
     * @return A new instance of {@link PlannedExerciseStep.Builder}.
     */
    public static PlannedExerciseStep.Builder createStepBuilder(
            int exerciseType,
            int exercisePhase,
            ExerciseCompletionGoal exerciseCompletionGoal) {
        // Each call returns a new builder, so callers can keep setting fields on it without
        // touching builders handed out earlier.
        return new PlannedExerciseStep.Builder(
                exerciseType, exercisePhase, exerciseCompletionGoal);
    }

}
