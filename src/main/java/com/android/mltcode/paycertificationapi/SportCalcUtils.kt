package com.android.mltcode.paycertificationapi

/** Pace, speed and cadence of a stretch of a workout (distance in metres, duration in seconds). */
object SportCalcUtils {
    /** Seconds per km; 0 before any distance. */
    fun calculatePace(duration: Int, distance: Int): Int = if (distance <= 0) 0 else (duration * 1000L / distance).toInt()

    /** km/h; 0 before any time. */
    fun calculateSpeed(distance: Int, duration: Int): Float = if (duration <= 0) 0f else distance * 3.6f / duration

    /** Steps per minute; 0 before any time. */
    fun calculateSpm(step: Int, duration: Int): Int = if (duration <= 0) 0 else step * 60 / duration

    /** The start of the minute that holds [time] (ms). */
    fun toMinuteTime(time: Long): Long = time - time % 60000
}
