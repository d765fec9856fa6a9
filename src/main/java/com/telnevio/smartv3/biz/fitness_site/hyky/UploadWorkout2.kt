/*
 * Maps BleWorkout2 records onto the Workout entity, stamps each start time as local text, adds
 * cached device identity when BleCache holds a name, and uploads the list in one call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Workout
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWorkout2
import java.text.DateFormat
import java.util.Date

fun uploadWorkout2(workouts: List<BleWorkout2>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<Workout>()
    for (w in workouts) {
        val data = Workout(w, offset.toLong())
        date.time = data.mStart
        data.mLocalTime = format.format(date)
        // These fields come from the global cache when this runs, so they reflect whatever device
        // BleCache holds at that moment.
        if (BleCache.mBleName.isNotEmpty()) {
            data.mFirmwareFlag = BleCache.mFirmwareFlag
            data.mPrototype = BleCache.mPrototype
            data.mBleName = BleCache.mBleName
            data.mPlatform = BleCache.mPlatform
            data.mAGpsType = BleCache.mAGpsType
        }
        list.add(data)
    }
    manager.uploadData(list)
}
