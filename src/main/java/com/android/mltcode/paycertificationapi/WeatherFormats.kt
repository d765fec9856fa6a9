package com.android.mltcode.paycertificationapi

import android.content.Context
import com.telnevio.smartv3.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The weather screen's values in the user's unit (0 metric, 1 imperial). */

/** The temperature unit code of the unit setting: 1 (Fahrenheit) for imperial, 0 (Celsius) otherwise. */
fun unitCode(unit: Int): Int = if (unit == 1) 1 else 0

fun toFahrenheit(celsius: Int): Float = celsius * 9f / 5f + 32

/** "20℃" or "68℉". */
fun formatTemp(context: Context, celsius: Int, fahrenheit: Boolean): String =
    if (fahrenheit) "${toFahrenheit(celsius).toInt()}\u2109" else "$celsius\u2103"

/** The distance unit's name: miles for imperial, km otherwise. */
fun unitNameRes(unit: Int): Int = if (unit == 1) R.string.mi else R.string.km

/** Metres as km, or miles for imperial, to one decimal. */
fun formatVisibility(metres: Int, unit: Int): String =
    String.format(Locale.ROOT, "%.1f", BoolTextFormatter.convertDistance(metres, unit))

/** km/h, or mph for imperial, whole. */
fun formatWindSpeed(kmh: Int, unit: Int): Int = if (unit == 1) Math.round(kmh * 0.621371f) else kmh

/** Millimetres, or inches for imperial to two decimals. */
fun formatPrecipitation(mm: Int, unit: Int): String =
    if (unit == 0) mm.toString() else String.format(Locale.ROOT, "%.2f", mm / 25.4f)

/** The day [days] days after the one of [millis]. */
fun dateAt(millis: Long, days: Int): ForecastDate =
    ForecastDate(Calendar.getInstance().apply { timeInMillis = millis; add(Calendar.DAY_OF_MONTH, days) }.timeInMillis)

/** A forecast day: its label, month and day. */
class ForecastDate(val millis: Long) {
    fun text(): String = SimpleDateFormat("MM/dd", Locale.getDefault()).format(millis)
}
