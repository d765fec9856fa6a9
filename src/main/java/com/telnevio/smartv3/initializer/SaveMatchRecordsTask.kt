/*
 * Converts match records into MatchRecord entities that share the time argument. Each gets a
 * local-time label, the records are inserted in one DAO call, and a sticky "match_record_change"
 * event follows.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.CommonUtil
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.MatchRecord
import com.valrevia.smable3.entity.BleMatchRecord
import java.text.SimpleDateFormat
import java.util.Date

class SaveMatchRecordsTask(
    private val matchRecords: List<BleMatchRecord>,
    private val time: Long,
    private val date: Date,
    private val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        BleInitializer.matchRecordDao.insert(matchRecords.map {
            // The local time comes from mStart, the record's start, rather than an mTime field,
            // and the shared Date is reset before each format.
            MatchRecord(it, time).also { record ->
                date.time = record.mStart
                record.mLocalTime = format.format(date)
            }
        })
        CommonUtil.postStickyEvent("match_record_change")
        return null
    }

    override fun onSuccess(result: Void?) {}
}
