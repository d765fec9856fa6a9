/*
 * Converts respiratory-rate readings into RespiratoryRate entities that share the time argument
 * and labels each with a local time from its own mTime. It inserts them in one DAO call and then
 * posts a sticky event.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.RespiratoryRate
import com.valrevia.smable3.entity.BleRespiratoryRate
import java.text.SimpleDateFormat
import java.util.Date

class SaveRespiratoryRatesTask(
    private val rates: List<BleRespiratoryRate>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.respiratoryRateDao.insert(rates.map {
            RespiratoryRate(it, time).also { rate ->
                date.time = rate.mTime
                rate.mLocalTime = format.format(date)
            }
        })
        // Unlike the other save tasks, this event name is upper-case, and listeners must use
        // exactly this spelling to receive it.
        CommonUtil.postStickyEvent("RESPIRATORY_RATE_CHANGE")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
