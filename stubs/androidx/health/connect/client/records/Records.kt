// Stand-in for the Health Connect client (not served here): the record types the app writes and reads.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Velocity
import java.time.Instant
import java.time.ZoneOffset

interface Record {
    val metadata: Metadata
}

/** A record over a time span. */
interface IntervalRecord : Record {
    val startTime: Instant
    val startZoneOffset: ZoneOffset?
    val endTime: Instant
    val endZoneOffset: ZoneOffset?
}

/** A record at one moment. */
interface InstantaneousRecord : Record {
    val time: Instant
    val zoneOffset: ZoneOffset?
}

class ExerciseSessionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val exerciseType: Int, val title: String? = null, val notes: String? = null,
    override val metadata: Metadata = Metadata(),
) : IntervalRecord

class StepsRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val count: Long, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class DistanceRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val distance: Length, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class TotalCaloriesBurnedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val energy: Energy, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class SpeedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val speed: Velocity)
}

class HeartRateRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val beatsPerMinute: Long)
}

class SleepSessionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val title: String? = null, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class WeightRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val weight: Mass, override val metadata: Metadata = Metadata(),
) : InstantaneousRecord
