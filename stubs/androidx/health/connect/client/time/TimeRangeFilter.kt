// Stand-in for the Health Connect client (not served here): the time span a read covers.
package androidx.health.connect.client.time

import androidx.health.connect.client.records.InstantaneousRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import java.time.Instant

class TimeRangeFilter private constructor(val startTime: Instant, val endTime: Instant) {

    /** Whether the record lies within the span (a span record by its start). */
    fun contains(record: Record): Boolean {
        val time = when (record) {
            is IntervalRecord -> record.startTime
            is InstantaneousRecord -> record.time
            else -> return false
        }
        return !time.isBefore(startTime) && time.isBefore(endTime)
    }

    companion object {
        @JvmStatic fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime, endTime)
    }
}
