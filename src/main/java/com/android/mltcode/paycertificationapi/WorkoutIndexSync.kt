package com.android.mltcode.paycertificationapi

import android.content.Context
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.WorkoutIndex

/**
 * Tells whether a workout index (type, time, mode) is already queued in the WorkoutIndex table,
 * so that the caller queues each finished workout once.
 */
object WorkoutIndexSync {

    fun sync(context: Context, index: WorkoutIndex, callback: (Boolean) -> Unit) {
        val exists = MyDb.mDatabase.query(
            "SELECT COUNT(*) FROM WorkoutIndex WHERE mType = ? AND mTime = ? AND mMode = ?",
            arrayOf<Any?>(index.mType, index.mTime, index.mMode)
        ).use { it.moveToFirst() && it.getInt(0) > 0 }
        callback(exists)
    }
}
