/*
 * Builds blood-pressure entities from device readings, with the offset passed to each constructor,
 * labels each with a formatted local time, and uploads them together through the manager.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.BloodPressure
import com.valrevia.smable3.entity.BleBloodPressure
import java.text.DateFormat
import java.util.Date

fun uploadBloodPressure(bloodPressures: List<BleBloodPressure>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<BloodPressure>()
    for (b in bloodPressures) {
        val data = BloodPressure(b, offset)
        // mTime is treated as epoch milliseconds, because that is what Date.time holds.
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        list.add(data)
    }
    manager.uploadData(list)
}
