package com.telnevio.smartv3.model

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.HeartRate

object HRDataParse {
    /**
     * Buckets heart rates by the weekData keys (each record into the first bucket whose key lies
     * after its time), summarises each bucket and adds one bar per non-empty bucket, from the
     * day's lowest to its highest rate.
     */
    fun filterDayData(
        context: Context,
        data: List<HeartRate>,
        weekData: LinkedHashMap<Long, ArrayList<HeartRate>>,
        hrDayDataList: MutableList<HRDayData>,
        values: MutableList<BarEntry>
    ) {
        for (bean in data) {
            for ((timeStop, value) in weekData) {
                if (bean.mTime < timeStop) {
                    value.add(bean)
                    break
                }
            }
        }
        hrDayDataList.clear()
        for (value in weekData.values) {
            val daySummary = HRDayData()
            if (value.isNotEmpty()) {
                daySummary.min = value.minOf { it.mBpm }
                daySummary.max = value.maxOf { it.mBpm }
                daySummary.avg = value.sumOf { it.mBpm } / value.size
                daySummary.status = context.getString(
                    when {
                        daySummary.avg < 60 -> R.string.low
                        daySummary.avg > 100 -> R.string.high
                        else -> R.string.normal
                    }
                )
            }
            hrDayDataList.add(daySummary)
        }
        // The x value is the bucket index, so an empty day leaves a gap.
        hrDayDataList.forEachIndexed { day, it ->
            if (it.avg != 0) values.add(BarEntry(day.toFloat(), floatArrayOf(it.min.toFloat(), (it.max - it.min).toFloat())))
        }
    }
}
