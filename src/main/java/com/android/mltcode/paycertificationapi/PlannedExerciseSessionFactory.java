/*
 * Creates a Health Connect PlannedExerciseSessionRecord.Builder on each call, handing the
 * metadata, exercise type, start date and Duration straight to its constructor; the start is a
 * LocalDate, so it carries no time of day.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Duration;
import java.time.LocalDate;

public final class PlannedExerciseSessionFactory {
	public static PlannedExerciseSessionRecord.Builder newBuilder(Metadata metadata,
									 int exerciseType,
									 LocalDate startTime,
									 Duration period) {
		return new PlannedExerciseSessionRecord.Builder(
				metadata, exerciseType, startTime, period);
	}
}
