/*
 * Background task that turns BLE energy ratings into EnergyRating rows. It adds a formatted local
 * time to each row, inserts all of them in one DAO call and posts DAILY_ENERGY_RATING_CHANGE.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.EnergyRating
import com.valrevia.smable3.entity.BleEnergyRating

import java.text.SimpleDateFormat
import java.util.Date

class EnergyRatingInsertTask(
    private val records: List<BleEnergyRating>,
    private val timestamp: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {
    }

    override fun doInBackground(): Void? {
        val list = mutableListOf<EnergyRating>()
        val dao = BleInitializer.energyRatingDao
        records.forEach {
            val energyRating = EnergyRating(it, timestamp)
            // The caller's Date is reused as scratch space: each row's mTime overwrites it, so
            // after the loop it holds the last row's time.
            date.time = energyRating.mTime
            energyRating.mLocalTime = format.format(date)
            list.add(energyRating)
        }
        dao.insert(list)
        EventKeys.postEvent("DAILY_ENERGY_RATING_CHANGE")
        return null
    }
}
