/*
 * Creates a Health Connect ExerciseSegment.Builder on each call, passing the start, end and
 * segment type unchanged to the builder's constructor.
 */
package com.android.mltcode.paycertificationapi;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public final class ExerciseSegmentFactory {
	public static ExerciseSegment.Builder newBuilder(Instant startTime,
									 Instant endTime,
									 int segmentType) {
		return new ExerciseSegment.Builder(startTime, endTime, segmentType);
	}
}
