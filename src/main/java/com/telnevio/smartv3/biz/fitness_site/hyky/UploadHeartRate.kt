/*
 * Maps device heart-rate records to entities, formats each record's time as local text through the
 * shared Date and DateFormat, and sends the list to the manager.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.HeartRate
import com.valrevia.smable3.entity.BleHeartRate
import java.text.DateFormat
import java.util.Date

fun uploadHeartRate(heartRates: List<BleHeartRate>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<HeartRate>()
    for (h in heartRates) {
        val data = HeartRate(h, offset)
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        list.add(data)
    }
    // This runs even when heartRates is empty, so the manager receives an empty list.
    manager.uploadData(list)
}
