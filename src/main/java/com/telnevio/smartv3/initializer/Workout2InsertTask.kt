package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.WorkoutIndexSync
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.db.entity.WorkoutIndex
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWorkout2
import java.text.SimpleDateFormat
import java.util.Date

class Workout2InsertTask(val activity: List<BleWorkout2>,
                         val time: Long,
                         val date: Date,
                         val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    companion object {
        // Stores the index locally when the sync callback reports false
        private fun insertWorkoutIndex(index: WorkoutIndex, isExist: Boolean) {
            if (isExist) {
                return
            }
            BleInitializer.workoutIndexDao.insert(index)
        }
    }

    override fun doInBackground(): Void? {
        val dao = BleInitializer.workoutDao
        dao.insert(activity.map {
            Workout(it, time).apply {
                date.time = mStart
                mLocalTime = format.format(date)
                if (BleCache.mBleName.isNotEmpty()) {
                    mFirmwareFlag = BleCache.mFirmwareFlag
                    mPrototype = BleCache.mPrototype
                    mBleName = BleCache.mBleName
                    mPlatform = BleCache.mPlatform
                    mAGpsType = BleCache.mAGpsType
                }
                val index = WorkoutIndex(mType = 2,
                        mTime = mEnd, mMode = mMode)
                WorkoutIndexSync.sync(Utils.getApp(), index) {
                    insertWorkoutIndex(index, it)
                }
            }
        })
        EventKeys.postEvent("workout_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
