/*
 * Converts device location points into entities, gives each a formatted local time, and uploads
 * all of them to the manager in a single call.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Location
import com.valrevia.smable3.entity.BleLocation
import java.text.DateFormat
import java.util.Date

fun uploadLocation(locations: List<BleLocation>, manager: HykyManager, offset: Int, date: Date, format: DateFormat) {
    val list = mutableListOf<Location>()
    for (l in locations) {
        val data = Location(l, offset)
        // Setting time on one shared Date avoids a new object per point, but it changes the
        // caller's Date.
        date.time = data.mTime
        data.mLocalTime = format.format(date)
        list.add(data)
    }
    manager.uploadData(list)
}
