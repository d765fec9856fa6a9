package com.telnevio.smartv3.ui.timezonepicker

import android.content.Context
import java.util.Locale
import java.util.TimeZone

/**
 * A time zone as the picker lists it: its id, the city the id names (or the name given), the
 * zone's display name and its raw offset from UTC in milliseconds (daylight saving left out).
 */
class TimeZoneInfo(context: Context, timeZone: TimeZone, cityName: String?) {
    val timeZoneId: String = timeZone.id
    val enCityName: String = timeZone.id.substringAfterLast('/').replace('_', ' ')
    val cityName: String = cityName ?: enCityName
    val country: String = timeZone.id.substringBefore('/')
    val displayName: String = timeZone.getDisplayName(false, TimeZone.LONG, context.resources.configuration.locales[0] ?: Locale.getDefault())
    val rawoffset: Int = timeZone.rawOffset
}
