/*
 * Background task that maps BleMatchRecord2 entries into MatchRecord rows. It stamps each row with
 * a local time formatted from its mStart, inserts all rows in one call and posts
 * match_record_change.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.MatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2

import java.text.SimpleDateFormat
import java.util.Date

class MatchRecord2InsertTask(
    private val records: List<BleMatchRecord2>,
    private val timestamp: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {
    }

    override fun doInBackground(): Void? {
        val list = mutableListOf<MatchRecord>()
        val dao = BleInitializer.matchRecordDao
        records.forEach {
            val matchRecord = MatchRecord(it, timestamp)
            // The shared Date is overwritten for each record, so it ends up holding the last
            // record's start time.
            date.time = matchRecord.mStart
            matchRecord.mLocalTime = format.format(date)
            list.add(matchRecord)
        }
        dao.insert(list)
        EventKeys.postEvent("match_record_change")
        return null
    }

}
