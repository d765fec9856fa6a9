package com.telnevio.smartv3.model

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Electrocardiogram

object ECGDataParse {
    /**
     * Buckets ECG records by the weekData keys (each record into the first bucket whose key lies
     * after its time), summarises each bucket's heart rates and adds one bar per non-empty bucket,
     * from the day's lowest to its highest rate.
     */
    fun filterDayData(
        context: Context,
        data: List<Electrocardiogram>,
        weekData: LinkedHashMap<Long, ArrayList<Electrocardiogram>>,
        dayDataList: MutableList<ECGDayData>,
        values: MutableList<BarEntry>
    ) {
        for (bean in data) {
            weekData.entries.firstOrNull { bean.mTime < it.key }?.value?.add(bean)
        }
        dayDataList.clear()
        for (value in weekData.values) {
            val daySummary = ECGDayData()
            val rated = value.filter { it.mValue > 0 }
            if (rated.isNotEmpty()) {
                daySummary.min = rated.minOf { it.mValue }
                daySummary.max = rated.maxOf { it.mValue }
                daySummary.avg = rated.sumOf { it.mValue } / rated.size
                daySummary.status = context.getString(
                    when {
                        daySummary.avg < 60 -> R.string.low
                        daySummary.avg > 100 -> R.string.high
                        else -> R.string.normal
                    }
                )
            }
            dayDataList.add(daySummary)
        }
        // The x value is the bucket index, so an empty day leaves a gap.
        dayDataList.forEachIndexed { day, it ->
            if (it.avg != 0) values.add(BarEntry(day.toFloat(), floatArrayOf(it.min.toFloat(), (it.max - it.min).toFloat())))
        }
    }
}
