/*
 * Turns device blood-oxygen readings into stored entities, adds a formatted local time string to
 * each, and hands the whole batch to the manager in one upload call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.BloodOxygen
import com.valrevia.smable3.entity.BleBloodOxygen
import java.text.DateFormat
import java.util.Date

fun uploadBloodOxygen(bloodOxygen: List<BleBloodOxygen>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<BloodOxygen>()
    for (b in bloodOxygen) {
        val data = BloodOxygen(b, offset)
        // The caller's Date is reused and overwritten for each reading, so afterwards it holds the
        // last reading's time.
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        list.add(data)
    }
    manager.uploadData(list)
}
