/*
 * Maps blood oxygen records to BloodOxygen rows in a background task. Each row's mLocalTime is set
 * by loading its mTime into the shared Date and formatting it. The whole list goes into one dao
 * call, after which "blood_oxygen_change" is posted.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.BloodOxygen
import com.valrevia.smable3.entity.BleBloodOxygen
import java.text.SimpleDateFormat
import java.util.Date

class BloodOxygenInsertTask(val activity: List<BleBloodOxygen>,
                            val time: Long,
                            val date: Date,
                            val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        val dao = BleInitializer.bloodOxygenDao
        dao.insert(activity.map {
            BloodOxygen(it, time).apply {
                // Date.time is in milliseconds, so mTime is read as milliseconds here.
                date.time = mTime
                mLocalTime = format.format(date)
            }
        })
        EventKeys.postEvent("blood_oxygen_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
