/*
 * Converts a batch of heart rates into HeartRate entities that all share the time argument. Each
 * entity gets a local-time string from its own mTime, the whole list goes in one DAO insert, and
 * then "heart_rate_change" is posted.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.HeartRate
import com.valrevia.smable3.entity.BleHeartRate
import java.text.SimpleDateFormat
import java.util.Date

class SaveHeartRatesTask(
    private val heartRates: List<BleHeartRate>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.heartRateDao.insert(heartRates.map {
            // One Date is reused for every element, so setting it before each format keeps each
            // string tied to its own entity. An empty list still reaches insert and still posts
            // the event.
            HeartRate(it, time).also { rate ->
                date.time = rate.mTime
                rate.mLocalTime = format.format(date)
            }
        })
        CommonUtil.postStickyEvent("heart_rate_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
