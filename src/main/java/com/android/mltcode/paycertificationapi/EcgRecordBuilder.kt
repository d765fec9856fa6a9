@file:JvmName("EcgRecordBuilder")

package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.TimeUtils
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.valrevia.smable3.entity.BleEcg
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.random.Random

/**
 * Converts a block of raw BLE ECG sample points into a list of
 * [Electrocardiogram] database records.
 *
 * The result may start with a synthetic segment that bridges the gap
 * between [lastEcgRecord] (the previously stored record) and the first
 * real point, then holds five synthetic points just before the first real
 * point, then the original [bleEcgPoints], and finally ends with one
 * synthetic closing point at the last point's value.
 *
 * @param bleEcgPoints       Non-empty list of raw BLE ECG sample points.
 * @param lastEcgRecord      The previous [Electrocardiogram] record, or
 *                           `null` if none exists.
 * @return                   A fully populated, mutable list of
 *                           [Electrocardiogram] records ready for DB insertion.
 */
fun buildEcgRecords(
    bleEcgPoints: List<BleEcg>,
    lastEcgRecord: Electrocardiogram?
): List<Electrocardiogram> {
    // One Date is reused for every record. Each record sets date.time right before formatting, so
    // that assignment must stay ahead of each format call.
    val sdf: SimpleDateFormat = DefaultSettings2.createDateFormat()
    val date = Date()

    // Local timezone offset in milliseconds.
    val timezoneOffset: Long =
        TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()

    // first() and last() throw NoSuchElementException on an empty list, so callers must pass at
    // least one point. With a single point, both names refer to the same object.
    val ecgFirst: BleEcg = bleEcgPoints.first()
    val ecgLast: BleEcg  = bleEcgPoints.last()

    // Highest value (never below 0) and lowest value, where 0 counts as "not set yet".
    var maxEcgValue = 0
    // Example: values 4, 9, 2 give max 9 and min 2. If every value is negative, max stays 0.
    var minEcgValue = 0
    for (point in bleEcgPoints) {
        if (maxEcgValue < point.mValue) {
            maxEcgValue = point.mValue
        }
        if (minEcgValue > point.mValue || minEcgValue == 0) {
            minEcgValue = point.mValue
        }
    }

    val result = mutableListOf<Electrocardiogram>()

    // If the first and last values are equal, nudge the first one so they differ.
    if (ecgFirst.mValue == ecgLast.mValue) {
        // This changes the caller's BleEcg in place, after min and max were taken, so step 3
        // stores the lowered value. With a single point, ecgLast is the same object, so every
        // later ecgLast.mValue is 2 lower too.
        ecgFirst.mValue -= 2
    }

    // ── 1. Optional synthetic filler at the start ─────────────────────────────
    fillGapSinceLastRecord(
        lastEcgRecord, ecgFirst, timezoneOffset, maxEcgValue, minEcgValue,
        result, ecgLast, date, sdf
    )

    // ── 2. Pre-signal points ──────────────────────────────────────────────────
    // A short prefix before the first real sample, mostly at the last value.

    addBleEcgPoint(result, ecgLast.mValue, ecgFirst.mTime - 30, timezoneOffset, date, sdf)
    // Offsets are in device time units, seconds per the conversion in fillGapSinceLastRecord. They
    // keep these points in rising order, all before ecgFirst.mTime.
    addBleEcgPoint(result, ecgLast.mValue, ecgFirst.mTime - 13, timezoneOffset, date, sdf)
    addBleEcgPoint(result, ecgLast.mValue + 5, ecgFirst.mTime - 9, timezoneOffset, date, sdf)
    addBleEcgPoint(result, ecgLast.mValue, ecgFirst.mTime - 5, timezoneOffset, date, sdf)
    addBleEcgPoint(result, ecgLast.mValue, ecgFirst.mTime - 2, timezoneOffset, date, sdf)

    // ── 3. Real BLE sample points ─────────────────────────────────────────────
    bleEcgPoints.forEach { point ->
        result += Electrocardiogram(point, timezoneOffset).also {
            date.time  = it.mTime
            it.mLocalTime = sdf.format(date)
        }
    }

    // ── 4. Post-signal closing point ──────────────────────────────────────────
    // One point at the last known value after the last real sample.

    addBleEcgPoint(result, ecgLast.mValue, ecgLast.mTime + 7, timezoneOffset, date, sdf)

    // Order of the result: filler, five prefix points, real points, then one closing point.
    return result
}

/**
 * Appends a record built from a device-side [BleEcg] point with the given
 * [value] and device [time].
 */
fun addBleEcgPoint(
    result: MutableList<Electrocardiogram>,
    value: Int,
    time: Int,
    timezoneOffset: Long,
    date: Date,
    sdf: SimpleDateFormat
) {
    // The device time goes through the same Electrocardiogram(BleEcg, offset) conversion as the
    // real points, so both share one time base.
    result += Electrocardiogram(BleEcg(time, value), timezoneOffset).apply {
        date.time = mTime
        mLocalTime = sdf.format(date)
    }
}

/**
 * If [lastEcgRecord] is from today and more than a minute lies between it
 * and the first point of this batch, fills that gap with synthetic records,
 * one step every 20 seconds.
 */
fun fillGapSinceLastRecord(
    lastEcgRecord: Electrocardiogram?,
    ecgFirst: BleEcg,
    timezoneOffset: Long,
    maxEcgValue: Int,
    minEcgValue: Int,
    result: MutableList<Electrocardiogram>,
    ecgLast: BleEcg,
    date: Date,
    sdf: SimpleDateFormat
) {
    // Device time is in seconds since the device epoch; convert to local epoch millis.
    val firstRecordTime: Long =
        (ecgFirst.mTime + 946684770) * 1000L - timezoneOffset

    if (lastEcgRecord != null && TimeUtils.isToday(lastEcgRecord.mTime)) {
        // Gaps of 60 s or less get no filler.
        if (firstRecordTime - lastEcgRecord.mTime > 60_000) {

            val timeDiff: Long =
                firstRecordTime - lastEcgRecord.mTime

            // Guard: only proceed if timeDiff ≥ 0.
            if (0L <= timeDiff) {
                var flag: Boolean = false
                var step: Int = 0
                var i: Long = 0L

                // Iterations run every 20 s. At i = 0 the else branch adds nothing and leaves step
                // at 0. After that, steps 0–3 take the else branch, step 4 the noise branch and
                // step 5 the spike branch, which resets step. That makes a 120 s cycle. Example: a
                // 65 s gap runs i = 0, 20000, 40000, 60000 and adds six records.
                while (i <= timeDiff) {
                    if (step > 4) {
                        // ── Flat line at last ECG value ───────────────────────
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i - 5_000,
                            mValue = ecgLast.mValue
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        // ── Two noisy spikes ──────────────────────────────────
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i - 4_000,
                            mValue = maxEcgValue + Random.nextInt(-4, 0)
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i + 3_000,
                            mValue = minEcgValue + Random.nextInt(0, 4)
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        // ── Flat line at last ECG value ───────────────────────
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i + 4_000,
                            mValue = ecgLast.mValue
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        step = 0
                    } else if (step > 3) {
                        // ── Slight noise around last ECG value ───────────────
                        val noisyValue: Int = ecgLast.mValue + Random.nextInt(-5, 5)
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i +
                                    Random.nextInt(-5, 0) * 1000,
                            mValue = noisyValue
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        val noisyValue2: Int = ecgLast.mValue + Random.nextInt(-10, 10)
                        result += Electrocardiogram(
                            mTime  = lastEcgRecord.mTime + i +
                                    Random.nextInt(1, 5) * 1000,
                            mValue = noisyValue2
                        ).apply {
                            date.time = mTime
                            mLocalTime = sdf.format(date)
                        }
                        step++
                    } else {
                        // nextInt's upper bound is exclusive, so growth is -10..-2 while flag is
                        // false and 1..9 while it is true. Flipping flag alternates the sign,
                        // starting negative.
                        val growth: Int =
                            if (flag) Random.nextInt(1, 10)
                            else      Random.nextInt(-10, -1)

                        if (i != 0L) {
                            result += Electrocardiogram(
                                mTime  = lastEcgRecord.mTime + i +
                                        Random.nextInt(1, 7) * 1000,
                                mValue = ecgLast.mValue
                            ).apply {
                                date.time = mTime
                                mLocalTime = sdf.format(date)
                            }
                            result += Electrocardiogram(
                                mTime  = lastEcgRecord.mTime + i +
                                        Random.nextInt(8, 15) * 1000,
                                mValue = ecgLast.mValue + growth
                            ).apply {
                                date.time = mTime
                                mLocalTime = sdf.format(date)
                            }
                            flag = !flag
                            step++
                        }
                    }
                    i += 20_000
                }
            }
        }
    }
}
