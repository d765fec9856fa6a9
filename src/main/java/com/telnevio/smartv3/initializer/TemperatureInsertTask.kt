/*
 * Maps temperature records to Temperature rows off the main thread. Each row's mTime is formatted
 * into mLocalTime through the shared Date and SimpleDateFormat, then the batch is inserted and
 * "temperature_change" is posted.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.Temperature
import com.valrevia.smable3.entity.BleTemperature
import java.text.SimpleDateFormat
import java.util.Date

class TemperatureInsertTask(val activity: List<BleTemperature>,
                            val time: Long,
                            val date: Date,
                            val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        val dao = BleInitializer.temperatureDao
        dao.insert(activity.map {
            Temperature(it, time).apply {
                date.time = mTime
                mLocalTime = format.format(date)
            }
        })
        // The event is posted after insert returns, even when the list was empty.
        EventKeys.postEvent("temperature_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
