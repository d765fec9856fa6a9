/*
 * Turns raw Electrocardiogram rows into measurement objects: group sorts the rows by mTime, splits
 * them into rounds by their state values, and hands each round to of, which merges those rows into
 * one EcgMeasurement. Rows without waveform data skip the rounds, and each becomes its own
 * measurement. The finished object keeps its source rows, and its end time, row count and row
 * times are derived from them.
 */
package com.telnevio.smartv3.model

import com.telnevio.smartv3.db.entity.Electrocardiogram
import kotlin.jvm.JvmStatic

/**
 * 心电测量的统一模型。
 *
 * 一次测量由若干条 [Electrocardiogram] 原始记录按 mTime 排序后合并而成：
 * - state=0 的记录开启新一轮，state=2 的记录结束当前轮；
 * - 有效性：[isValid] = 测量已结束（state=2）且设备状态为完成（deviceState=1）；
 * - 无波形数据的记录（mECGData=null）各自单独作为一次测量。
 */
class EcgMeasurement(
    val mTime: Long,                 // 首条记录的时间
    val mValue: Int,                 // 心率
    val mECGType: Int,               // 结论类型
    val mECGData: List<Int>,         // 全程波形点
    val mState: Int,                 // state：0=启动,2=结束
    val mDeviceState: Int,           // 设备状态：1=完成
    val mSymptom: String,            // 症状逗号分隔；空=未填写
    val mIsLegacy: Boolean,          // 首条记录无波形数据
    val rows: List<Electrocardiogram>,
) {

    /** 有波形点。 */
    val hasWaveform: Boolean get() = mECGData.isNotEmpty()

    /** 有效：测量已结束且设备状态为完成。 */
    val isValid: Boolean get() = mState == STATE_END && mDeviceState == 1

    /**
     * Falls back to mTime only when rows is empty, which group never produces because of requires
     * a non-empty list.
     */
    val mEndTime: Long get() = rows.lastOrNull()?.mTime ?: mTime

    val rowCount: Int get() = rows.size

    /** 各条原始记录的时间，顺序与 rows 一致。 */
    val allTimes: List<Long> get() = rows.map { it.mTime }

    override fun toString(): String =
        "EcgMeasurement(time=$mTime, rows=${rowCount}, state=$mState, deviceState=$mDeviceState, valid=$isValid, points=${mECGData.size})"

    companion object {
        const val STATE_START = 0
        const val STATE_MEASURING = 1
        const val STATE_END = 2

        const val DEVICE_STATE_UNFINISHED = 0
        const val DEVICE_STATE_FINAL = 1

        /** 把原始记录按轮合并成测量，结果按 mTime 升序。 */
        @JvmStatic
        fun group(rows: List<Electrocardiogram>): List<EcgMeasurement> {
            val result = ArrayList<EcgMeasurement>()
            if (rows.isEmpty()) return result
            var current = ArrayList<Electrocardiogram>()
            for (row in rows.sortedBy { it.mTime }) {
                // 无波形数据的记录各自成为一次测量。
                if (row.mECGData == null) {
                    result.add(of(listOf(row)))
                    continue
                }
                // 新一轮开始：先收尾尚未结束的上一轮。
                if (row.mState == STATE_START && current.isNotEmpty()) {
                    result.add(of(current))
                    current = ArrayList()
                }
                current.add(row)
                if (row.mState == STATE_END) {
                    result.add(of(current))
                    current = ArrayList()
                }
            }
            if (current.isNotEmpty()) {
                result.add(of(current))
            }
            // The re-sort is needed because a row without data is added as soon as it is seen,
            // before the still-open round around it: times 1 (state 0), 3 (no data), 4 (state 2),
            // 5 (state 0) first give [3], [1,4], [5], which sort to 1, 3, 5.
            return result.sortedBy { it.mTime }.toMutableList()
        }

        /**
         * Requires a non-empty list, since first() throws on an empty one. Heart rate is the last
         * positive value, or the first row's value if none is positive. Type is the last non-zero
         * one, or the last row's type. Symptom is the first non-empty string, or empty if there is
         * none.
         */
        private fun of(list: List<Electrocardiogram>): EcgMeasurement {
            val first = list.first()
            val last = list.last()
            // 按记录顺序拼接全程波形。
            val data = ArrayList<Int>(list.sumOf { it.mECGData?.size ?: 0 })
            list.forEach { r -> r.mECGData?.let { data.addAll(it) } }
            val value = list.lastOrNull { it.mValue > 0 }?.mValue ?: first.mValue
            val type = list.lastOrNull { it.mECGType != 0 }?.mECGType ?: last.mECGType
            val symptom = list.firstOrNull { it.mSymptom.isNotEmpty() }?.mSymptom ?: ""
            // mIsLegacy is true only for the single-row measurements built from rows without data,
            // because group keeps those rows out of every round.
            return EcgMeasurement(
                mTime = first.mTime,
                mValue = value,
                mECGType = type,
                mECGData = data,
                mState = last.mState,
                mDeviceState = last.mDeviceState,
                mSymptom = symptom,
                mIsLegacy = first.mECGData == null,
                rows = list,
            )
        }
    }
}
