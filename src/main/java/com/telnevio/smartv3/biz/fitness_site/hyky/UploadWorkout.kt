/*
 * Converts device workouts into Workout entities and formats each start time, not a single sample
 * time, as local text. When a device name is cached, it copies device identity from BleCache. It
 * then uploads the batch in one manager call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Workout
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWorkout
import java.text.DateFormat
import java.util.Date

fun uploadWorkout(workouts: List<BleWorkout>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<Workout>()
    for (w in workouts) {
        val data = Workout(w, offset.toLong())
        date.time = data.mStart
        data.mLocalTime = format.format(date)
        // If the cached name is empty, none of the five fields are copied, so the constructor's
        // values stay in place.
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
