package com.android.mltcode.paycertificationapi

import java.time.ZonedDateTime

/**
 * An exercise session: its start and end time, id, optional title and the app it came from.
 */
data class ExerciseSession(
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val id: String,
    val title: String?,
    val sourceAppInfo: SourceAppInfo?
)
