/*
 * Converts device sleep records into entities, formats each one's time as local text, sets a fixed
 * algorithm type on each, and then uploads the batch.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Sleep
import com.valrevia.smable3.entity.BleSleep
import java.text.DateFormat
import java.util.Date

fun uploadSleep(sleeps: List<BleSleep>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<Sleep>()
    for (s in sleeps) {
        val data = Sleep(s, offset)
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        // Every entity gets this same value, which replaces whatever the constructor set.
        data.mAlgorithmType = 9
        list.add(data)
    }
    manager.uploadData(list)
}
