package com.android.mltcode.paycertificationapi

import java.time.DayOfWeek

/**
 * ISO week day number. 1 = Monday, 7 = Sunday.
 */
fun Int.toDayOfWeek(): DayOfWeek {
    // Values outside 1..7 throw IllegalArgumentException; entries run MONDAY to SUNDAY, so 3 maps
    // to index 2, WEDNESDAY.
    require(this in 1..7)
    return DayOfWeek.entries[this - 1]
}

/**
 * @receiver DayOfWeek
 * @return Int
 */
fun DayOfWeek.toIsoDayNumber(): Int {
    // Inverse of toDayOfWeek: MONDAY has ordinal 0, giving 1.
    return ordinal + 1
}
