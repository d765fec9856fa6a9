/*
 * Converts received locations into Location entities that share the time argument, and labels each
 * with a local time formatted from its own mTime. It inserts them in one DAO call and then posts a
 * sticky "location_change" event.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.Location
import com.valrevia.smable3.entity.BleLocation
import java.text.SimpleDateFormat
import java.util.Date

class SaveLocationsTask(
    private val locations: List<BleLocation>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.locationDao.insert(locations.map {
            // The shared Date is overwritten for every location before formatting, so the caller's
            // Date ends with the last location's mTime.
            Location(it, time).also { location ->
                date.time = location.mTime
                location.mLocalTime = format.format(date)
            }
        })
        CommonUtil.postStickyEvent("location_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
