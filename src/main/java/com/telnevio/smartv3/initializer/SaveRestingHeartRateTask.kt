/*
 * Saves a single resting heart rate value as a RestingHeartRate record with a local-time label. It
 * inserts the record through BleInitializer's DAO and then posts "heart_rate_change", which is the
 * same event the other heart-rate tasks post.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.RestingHeartRate
import java.text.SimpleDateFormat
import java.util.Date

class SaveRestingHeartRateTask(
    private val restingRate: Int,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        val restingHeartRate = RestingHeartRate(restingRate, time)
        // The label uses the record's mTime, which may differ from the time argument, and the
        // shared Date is left holding it.
        restingHeartRate.mLocalTime = format.format(date.apply { this.time = restingHeartRate.mTime })
        BleInitializer.restingHeartRateDao.insert(restingHeartRate)
        CommonUtil.postStickyEvent("heart_rate_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
