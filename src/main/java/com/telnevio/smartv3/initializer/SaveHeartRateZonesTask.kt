/*
 * Builds one ZonesHeartRate record from the zones and time, fills in its local-time text, and
 * inserts it through BleInitializer's DAO. It then posts a sticky "heart_rate_change" event, all
 * off the main thread.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.ZonesHeartRate
import com.valrevia.smable3.entity.BleHeartRateZones
import java.text.SimpleDateFormat
import java.util.Date

class SaveHeartRateZonesTask(
    private val zones: BleHeartRateZones,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        val zonesHeartRate = ZonesHeartRate(zones, time)
        // The local time is formatted from the record's own mTime by setting the shared Date
        // first, and the caller's Date keeps that value afterwards.
        zonesHeartRate.mLocalTime = format.format(date.apply { this.time = zonesHeartRate.mTime })
        BleInitializer.zonesHeartRateDao.insert(zonesHeartRate)
        // The event is posted only after insert returns.
        CommonUtil.postStickyEvent("heart_rate_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
