/*
 * Reads Electrocardiogram rows through the DAO and merges them into measurements with
 * EcgMeasurement.group. By default it then keeps only the valid ones. at looks up one measurement
 * by its start time, and countByType tallies conclusion types.
 */
package com.telnevio.smartv3.model

import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao
import com.telnevio.smartv3.db.entity.Electrocardiogram

object EcgMeasurementStore {

    /**
     * The DAO is fetched from MyDb on each access rather than held in a field.
     */
    private val dao: ElectrocardiogramDao get() = MyDb.mDatabase.electrocardiogramDao()

    /**
     * 全部历史测量。
     */
    fun all(validOnly: Boolean = true): List<EcgMeasurement> =
        filterValid(group(dao.getAllElectrocardiograms()), validOnly)

    /**
     * 区间内的测量。
     */
    fun inRange(startIncl: Long, endExcl: Long, validOnly: Boolean = true): List<EcgMeasurement> =
        filterValid(group(dao.getElectrocardiogramsInRange(startIncl, endExcl)), validOnly)

    /**
     * 区间内时间最晚的测量。
     */
    fun lastInRange(startIncl: Long, endExcl: Long, validOnly: Boolean = true): EcgMeasurement? =
        inRange(startIncl, endExcl, validOnly).maxByOrNull { it.mTime }

    /**
     * mTime=[time] 的那次测量；[time]<=0 返回 null。
     * [end] 大于 [time] 时按区间查询原始记录，否则只查该时间的记录。
     */
    fun at(time: Long, end: Long = 0L): EcgMeasurement? {
        if (time <= 0) return null
        val rows = if (end > time) {
            dao.getElectrocardiogramsBetween(time, end)
        } else {
            listOfNotNull(dao.getElectrocardiogramByTime(time))
        }
        // Only the measurement that starts exactly at time is returned. Any other measurements
        // grouped from the fetched rows are dropped, and the result is null if none starts there.
        return group(rows).find { it.mTime == time }
    }

    fun countByType(measurements: List<EcgMeasurement>): IntArray {
        val count = IntArray(6)
        for (m in measurements) {
            val i = EcgType.statIndex(m.mECGType)
            if (i in 0..5) count[i]++
        }
        // Slot 0 is overwritten with the total number of measurements, so anything statIndex
        // counted there is replaced. Indexes outside 0..5 are ignored.
        count[0] = measurements.size
        return count
    }

    private fun filterValid(all: List<EcgMeasurement>, validOnly: Boolean): List<EcgMeasurement> =
        if (validOnly) all.filter { it.isValid } else all

    fun group(rows: List<Electrocardiogram>): List<EcgMeasurement> = EcgMeasurement.group(rows)
}
