/*
 * Turns HRV records into per-day and per-minute summaries and chart points. filterDayData sorts
 * records into the caller's time buckets, builds one HRVDayData per bucket with min, max,
 * truncated average and a low/normal/high status, then adds a chart Entry for each day with a
 * nonzero average. filterMinuteData makes one bucket per minute across a range, averages each
 * minute and returns the max, min and mean of those averages. Both methods fill lists the caller
 * passes in.
 */
package com.telnevio.smartv3.model

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Hrv

object HRVDataParse {
    fun filterDayData(
        context: Context,
        data: List<Hrv>,
        weekData: LinkedHashMap<Long, ArrayList<Hrv>>,
        hrvDayDataList: MutableList<HRVDayData>,
        values: MutableList<Entry>
    ) {
        // Each record goes into the first bucket whose key lies after its time
        for (bean in data) {
            // Entries are tried in the map's insertion order, so with ascending keys each key is
            // an exclusive upper bound. Records at or after the last key are dropped, and existing
            // bucket contents are kept.
            for (cutoff in weekData.entries) {
                val timeStop = cutoff.key.toLong()
                val value: java.util.ArrayList<Hrv> = cutoff.value
                if (bean.mTime < timeStop) {
                    value.add(bean)
                    break
                }
            }
        }
        // Only the summary list is cleared; values keeps any entries it already held.
        hrvDayDataList.clear()
        for (cutoff in weekData.entries) {
            val value: java.util.ArrayList<Hrv> = cutoff.value
            val daySummary = HRVDayData()
            if (value.size != 0) {
                var sum = 0
                for (cell in value) {
                    // A min of 0 counts as unset, so a later reading replaces it.
                    if (daySummary.min == 0 || daySummary.min > cell.mValue) {
                        daySummary.min = cell.mValue
                    }
                    if (daySummary.max < cell.mValue) {
                        daySummary.max = cell.mValue
                    }
                    sum += cell.mValue
                }
                // Integer division truncates: readings 55, 62 and 70 sum to 187, giving 62 and the
                // normal status.
                daySummary.avg = sum / value.size
                // Averages of 60 through 100 inclusive count as normal.
                if (daySummary.avg < 60) {
                    daySummary.status = context.getString(R.string.low)
                } else if (daySummary.avg > 100) {
                    daySummary.status = context.getString(R.string.high)
                } else {
                    daySummary.status = context.getString(R.string.normal)
                }
            }
            hrvDayDataList.add(daySummary)
        }
        var day = 0f
        for (data in hrvDayDataList) {
            // Empty days get no point but still advance day, so x stays the bucket index: averages
            // 0 and 70 give one Entry at x=1.
            if (data.avg != 0) {
                values.add(Entry(day, data.avg.toFloat()))
            }
            day++
        }
    }

    fun filterMinuteData(
        range: LongArray,
        hrvs: List<Hrv>,
        values: MutableList<Entry>
    ): HRVDayData {
        // One bucket per minute, keyed by its end time
        val minuteDataMap = LinkedHashMap<Long, HRVMinuteData>()
        // Both ends are included: range 0..120000 gives keys 0, 60000 and 120000, and a record at
        // 30000 lands under 60000.
        for (start in range[0]..range[1] step 60000L) {
            minuteDataMap[start] = HRVMinuteData(0, 0)
        }
        for (bean in hrvs) {
            for (cutoff in minuteDataMap.entries) {
                val timeStop = cutoff.key.toLong()
                val value = cutoff.value
                // Unlike filterDayData, a record exactly on a key stays in that minute.
                if (bean.mTime <= timeStop) {
                    value.total += bean.mValue
                    value.num++
                    break
                }
            }
        }

        var minuteIndex = 0f
        var min = 0
        var max = 0
        var avg = 0
        for (cutoff in minuteDataMap.entries) {
            val value = cutoff.value
            // Minutes that total zero are skipped but still advance minuteIndex.
            if (value.num != 0 && value.total != 0) {
                val item = value.total / value.num
                values.add(Entry(minuteIndex, item.toFloat()))
                if (max < item) max = item
                // The first nonempty minute seeds min. Averages of 0 or below never lower it.
                if (min == 0) min = item
                if (item in 1 until min) {
                    min = item
                }
                avg += item
            }
            minuteIndex++
        }

        return HRVDayData(
            max,
            min,
            if (values.size != 0) avg / values.size else 0
        )
    }
}
