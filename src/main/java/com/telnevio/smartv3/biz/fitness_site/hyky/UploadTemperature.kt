/*
 * Builds temperature entities from device readings, attaches a formatted local time to each, and
 * uploads the resulting list through the manager in one call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Temperature
import com.valrevia.smable3.entity.BleTemperature
import java.text.DateFormat
import java.util.Date

fun uploadTemperature(temperatures: List<BleTemperature>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<Temperature>()
    for (t in temperatures) {
        val data = Temperature(t, offset)
        // After the loop, the caller's Date holds the last reading's timestamp.
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        list.add(data)
    }
    manager.uploadData(list)
}
