/*
 * Inserts one blood pressure reading as a BloodPressure row in a background task and posts the
 * same "blood_pressure_change" event as the list task.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.BloodPressure
import com.valrevia.smable3.entity.BleBloodPressure
import java.text.SimpleDateFormat
import java.util.Date

class SingleBloodPressureInsertTask(
        val activity: BleBloodPressure,
        val time: Long,
        val date: Date,
        val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        val dao = BleInitializer.bloodPressureDao
        // Wrapping the record in a one-item list reuses the list-based insert and the same per-row
        // time formatting.
        dao.insert(listOf(activity).map {
            BloodPressure(it, time).apply {
                date.time = mTime
                mLocalTime = format.format(date)
            }
        })
        EventKeys.postEvent("blood_pressure_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
