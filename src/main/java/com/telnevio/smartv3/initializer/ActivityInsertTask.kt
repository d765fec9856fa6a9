/*
 * Converts activity records from the device into Activity rows on a background thread, giving each
 * a formatted local time, then posts "activity_change". While mapping, a record with mState 4 on a
 * device where DeviceFeatures.isEnabled() is false also gets a type-1 WorkoutIndex. That index is
 * passed to WorkoutIndexSync, and the callback's result decides whether the companion helper
 * stores it locally.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.WorkoutIndexSync
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.WorkoutIndex
import com.valrevia.smable3.entity.BleActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The date and format objects are shared and mutated. Each record overwrites date.time before
 * formatting, so the caller's Date ends up holding the last record's time.
 */
class ActivityInsertTask(val activity: List<BleActivity>,
                         val time: Long,
                         val date: Date,
                         val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    companion object {
        // Stores the index locally when the sync callback reports false
        private fun insertWorkoutIndex(index: WorkoutIndex, isExist: Boolean) {
            // A true result leaves the local index table untouched.
            if (isExist) {
                return
            }
            BleInitializer.workoutIndexDao.insert(index)
        }
    }

    override fun doInBackground(): Void? {
        val dao = BleInitializer.activityDao
        // An empty list still reaches insert and still posts the event.
        dao.insert(activity.map {
            Activity(it, time).apply {
                date.time = mTime
                mLocalTime = format.format(date)

                if (!DeviceFeatures.isEnabled() && mState == 4) {
                    val index = WorkoutIndex(mType = 1,
                            mTime = mTime, mMode = mMode)
                    WorkoutIndexSync.sync(Utils.getApp(), index) {
                        insertWorkoutIndex(index, it)
                    }
                }
            }
        })
        EventKeys.postEvent("activity_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
