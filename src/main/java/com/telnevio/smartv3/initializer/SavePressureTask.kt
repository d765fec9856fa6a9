/*
 * Converts received pressure readings into Pressure entities that share the time argument, and
 * gives each a local time formatted from its own mTime. It inserts all of them in one DAO call and
 * then posts a sticky "pressure_change" event.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.Pressure
import com.valrevia.smable3.entity.BlePressure
import java.text.SimpleDateFormat
import java.util.Date

class SavePressureTask(
    private val pressures: List<BlePressure>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.pressureDao.insert(pressures.map {
            // Setting the shared Date before formatting is what ties each label to its own
            // reading, and the last reading's time stays in the Date.
            Pressure(it, time).also { pressure ->
                date.time = pressure.mTime
                pressure.mLocalTime = format.format(date)
            }
        })
        CommonUtil.postStickyEvent("pressure_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
