/*
 * Saves a batch of workouts. Each becomes a Workout entity with a local-time string from its
 * start, plus device fields copied from BleCache, and a matching WorkoutIndex is checked and
 * possibly stored. All workouts are then inserted in one call, and "workout_change" is posted.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.android.mltcode.paycertificationapi.WorkoutIndexUtil
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.db.entity.WorkoutIndex
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWorkout4
import java.text.SimpleDateFormat
import java.util.Date

class SaveWorkoutsTask(
    private val workouts: List<BleWorkout4>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.workoutDao.insert(workouts.map { bleWorkout ->
            Workout(bleWorkout, time).also {
                // The local time is based on mStart, while the index built below uses mEnd.
                date.time = it.mStart
                it.mLocalTime = format.format(date)
                with(BleCache) {
                    // Device fields are copied only when BleCache holds a non-empty name;
                    // otherwise they keep whatever the Workout constructor set.
                    if (mBleName.isNotEmpty()) {
                        it.mFirmwareFlag = mFirmwareFlag
                        it.mPrototype = mPrototype
                        it.mBleName = mBleName
                        it.mPlatform = mPlatform
                        it.mAGpsType = mAGpsType
                    }
                }
                // checkExist is called for every workout inside the mapping, so each index is
                // looked up before the workout list itself is inserted.
                val workoutIndex = WorkoutIndex(mType = 2, mTime = it.mEnd, mMode = it.mMode)
                // Store the index only if it does not exist yet
                WorkoutIndexUtil.checkExist(Utils.getApp(), workoutIndex) { exist ->
                    if (!exist) BleInitializer.workoutIndexDao.insert(workoutIndex)
                }
            }
        })
        // The event is posted only after the workout insert call returns.
        CommonUtil.postStickyEvent("workout_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
