package com.android.mltcode.paycertificationapi

import kotlin.math.floor

class DegreeMinuteSecond(val degrees: Int, val minutes: Int, val seconds: Int) {
    /**
     * Degrees are added as hours to the given date at 00:minutes:seconds. For example, 5° 30' 15"
     * becomes 05:30:15.
     */
    fun toCalendar(date: CalendarDate): CalendarDateTime {
        val time = CalendarDateTime(date.year, date.month, date.dayOfMonth, 0, minutes, seconds)
        return DateTimeCalculator.shared.plus(time, degrees, TimeStepUnit.Companion.hour())
    }

    companion object {
        /**
         * Uses floor, so negative input keeps minutes and seconds positive. For example, 10.5
         * gives 10° 30' 0" and -1.5 gives -2° 30' 0".
         */
        fun fromDecimalDegrees(degrees: Double): DegreeMinuteSecond? {
            // Check for sane values
            if (java.lang.Double.isInfinite(degrees) || java.lang.Double.isNaN(degrees)) {
                // NaN and infinity have no integer parts to convert.
                return null
            }

            // Degrees are easy
            val deg = floor(degrees)

            // Minutes are the decimal portion of the decimal degrees, multiplied by 60 (since there are 60 minutes in a degree)
            val min = floor((degrees - deg) * 60f)

            // Seconds are the decimal portion of the decimal minutes, multiplied by 60
            val sec = floor((degrees - (deg + min / 60f)) * 60 * 60)

            return DegreeMinuteSecond(deg.toInt(), min.toInt(), sec.toInt())
        }
    }
}
