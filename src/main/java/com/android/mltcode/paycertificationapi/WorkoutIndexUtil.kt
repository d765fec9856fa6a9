package com.android.mltcode.paycertificationapi

import android.content.Context
import com.telnevio.smartv3.db.entity.WorkoutIndex

/**
 * The check of [WorkoutIndexSync] under the name the workout sync uses.
 */
object WorkoutIndexUtil {
    fun checkExist(context: Context, index: WorkoutIndex, callback: (Boolean) -> Unit) =
        WorkoutIndexSync.sync(context, index, callback)
}
