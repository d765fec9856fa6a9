package com.telnevio.smartv3.model

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.BloodPressure

object BPDataParse {
    /**
     * Buckets readings by the day keys (each into the first bucket whose key lies after its time),
     * summarises each day and adds one bar per day with readings, from the lowest diastolic to the
     * highest systolic.
     */
    fun filterDayData(
        context: Context,
        data: MutableList<BloodPressure?>,
        dayData: LinkedHashMap<Long, ArrayList<BloodPressure>>,
        bpDayDataList: MutableList<BPDayData>,
        values: MutableList<BarEntry>
    ) {
        for (bean in data.filterNotNull()) {
            for ((timeStop, value) in dayData) {
                if (bean.mTime < timeStop) {
                    value.add(bean)
                    break
                }
            }
        }
        bpDayDataList.clear()
        for (value in dayData.values) {
            val daySummary = BPDayData()
            if (value.isNotEmpty()) {
                daySummary.sbpMax = value.maxOf { it.mSystolic }
                daySummary.dbpMin = value.minOf { it.mDiastolic }
                daySummary.status = context.getString(
                    if (daySummary.sbpMax >= 140 || daySummary.dbpMin >= 90) R.string.high
                    else if (daySummary.sbpMax < 90 || daySummary.dbpMin < 60) R.string.low
                    else R.string.normal
                )
            }
            bpDayDataList.add(daySummary)
        }
        bpDayDataList.forEachIndexed { day, it ->
            if (it.sbpMax != 0) {
                values.add(BarEntry(day.toFloat(), floatArrayOf(it.dbpMin.toFloat(), (it.sbpMax - it.dbpMin).toFloat())))
            }
        }
    }
}
