/*
 * Comparator that orders ECG measurements by mTime, largest (newest) first, for the per-day query.
 */
package com.telnevio.smartv3.ui.status

import com.telnevio.smartv3.model.EcgMeasurement

/** 按 mTime 倒序（最新在前） */
class DayRecordTimeComparator : Comparator<EcgMeasurement> {
    override fun compare(a: EcgMeasurement, b: EcgMeasurement) =
        b.mTime.compareTo(a.mTime)
}
