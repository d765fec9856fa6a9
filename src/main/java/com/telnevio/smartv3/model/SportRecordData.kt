package com.telnevio.smartv3.model

import android.content.Context
import com.telnevio.smartv3.R

/**
 * One workout as the sport lists show it. mSource tells who recorded it (0 the watch, 1 the
 * phone); mMode picks its name and icon.
 */
data class SportRecordData(
    var mId: Int = 0,
    var mStartTime: Long = 0,
    var mMode: Int = 0,
    var mDuration: Int = 0,
    var mDistance: Int = 0,
    var mCalorie: Int = 0,
    var mSource: Int = 0
)

/** The string resource of the mode's name (workout<mode>; workout9 where none is named). */
fun getWorkoutName(context: Context, data: SportRecordData): Int {
    val id = context.resources.getIdentifier("workout${data.mMode}", "string", context.packageName)
    return if (id == 0) R.string.workout9 else id
}

fun SportRecordData.getWorkoutName(context: Context): Int = getWorkoutName(context, this)

/** The mode's name as text. */
fun Context.getWorkoutName(data: SportRecordData): String = getString(getWorkoutName(this, data))

/** The drawable of the mode's icon (workout<mode>; the record icon where none is drawn). */
fun getWorkoutImage(context: Context, data: SportRecordData): Int {
    val id = context.resources.getIdentifier("workout${data.mMode}", "drawable", context.packageName)
    return if (id == 0) R.drawable.sport_record_icon else id
}

/**
 * The workouts that started in [start, end), newest first, as records; [mode] above -1 keeps only
 * that mode's workouts.
 */
fun getSportRecordList(start: Long, end: Long, mode: Int = -1): MutableList<SportRecordData> =
    com.telnevio.smartv3.db.MyDb.mDatabase.workoutDao().getWorkouts(start, end)
        .filter { mode < 0 || it.mMode == mode }
        .sortedByDescending { it.mStart }
        .map { SportRecordData(it.mId, it.mStart, it.mMode, it.mDuration, it.mDistance, it.mCalorie, it.mSource) }
        .toMutableList()
