package com.android.mltcode.paycertificationapi

import kotlin.ReplaceWith

/**
 * Carries only the deprecation notice; does nothing.
 */
@Deprecated(
    message = "Use FixedOffsetTimeZone of UtcOffset instead",
    replaceWith = ReplaceWith(expression = "FixedOffsetTimeZone")
)
/**
 * Takes no receiver or arguments, so the suggested replacement isn't a drop-in rewrite.
 */
fun toZoneOffset() {}

/**
 * Converts this instant to a date-time in [timeZone].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Instant.toZonedDateTime(timeZone: ZoneId): ZonedDateTime =
        ZoneConverter.convert(timeZone, this)
