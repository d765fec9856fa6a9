/*
 * Turns workouts read from the device into Workout records, stamps each with a formatted local
 * start time and cached device details, then uploads the whole list in one uploadData call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Workout
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWorkout3
import java.text.SimpleDateFormat
import java.util.Date

internal fun HykyManager.uploadReadWorkouts(
    workouts: List<BleWorkout3>,
    offset: Int,
    date: Date,
    format: SimpleDateFormat,
) {
    val arr = ArrayList<Workout>()

    for (workout in workouts) {
        val item = Workout(workout, offset.toLong())
        // The caller's date object is reused for every item, so after the loop it holds the last
        // workout's start.
        date.time = item.mStart
        item.mLocalTime = format.format(date)
        BleCache.also {
            // Device fields are copied only when BleCache has a non-empty name; otherwise they
            // stay as Workout set them.
            if (it.mBleName.isNotEmpty()) {
                item.mFirmwareFlag = it.mFirmwareFlag
                item.mPrototype = it.mPrototype
                item.mBleName = it.mBleName
                item.mPlatform = it.mPlatform

                item.mAGpsType = it.mAGpsType
            }
        }
        arr.add(item)
    }
    uploadData(arr)
}
