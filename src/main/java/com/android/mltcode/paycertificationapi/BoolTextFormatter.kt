package com.android.mltcode.paycertificationapi

import android.content.Context
import com.valrevia.smable3.entity.BleRepeat
import com.telnevio.smartv3.R
import com.blankj.utilcode.util.StringUtils

/**
 * The texts the screens show for a stored value.
 */
object BoolTextFormatter {
    /** A distance in metres as km (unit 0, metric) or miles (unit 1, imperial). */
    fun convertDistance(metres: Int, unit: Int): Float {
        val km = metres / 1000f
        return if (unit == 1) km * 0.621371f else km
    }

    /** The distance unit's name: miles for unit 1 (imperial), km otherwise. */
    fun unitLabel(unit: Int): String = StringUtils.getString(if (unit == 1) R.string.mi else R.string.km)

    /** A reading in tenths of a degree Celsius as degrees, in Fahrenheit when [fahrenheit]. */
    fun scaleTemperature(tenths: Int, fahrenheit: Boolean): Float = toDisplayValue(tenths / 10f, fahrenheit)

    /** Degrees Celsius in the shown unit. */
    fun toDisplayValue(celsius: Float, fahrenheit: Boolean): Float = if (fahrenheit) celsius * 9 / 5 + 32 else celsius

    /** "37.4℃" or "99.3℉". */
    fun formatTemperature(context: Context, celsius: Float, fahrenheit: Boolean): String =
        String.format("%.1f%s", toDisplayValue(celsius, fahrenheit), if (fahrenheit) "\u2109" else "\u2103")

    /** A styled text (a notification's line) as plain text, its styles dropped. */
    fun toPlainText(text: CharSequence?): String = text?.toString() ?: ""

    /** A 0/1 switch as On or Off. */
    fun format(enabled: Int): String = StringUtils.getString(if (enabled != 0) R.string.on else R.string.off)

    fun formatSwitchState(enabled: Int): String = format(enabled)

    fun enabledText(enabled: Int): String = format(enabled)

    fun formatEnabledText(enabled: Int): String = format(enabled)

    fun getSportSSW(enabled: Int): String = format(enabled)

    /** The vibration setting: Off at 0, otherwise On. */
    fun formatVibration(level: Int): String = format(level)

    /** A number with two decimals, rounded when [round], else cut. */
    fun format(value: Float, round: Boolean): String =
        String.format(java.util.Locale.ENGLISH, "%.2f", if (round) value else (value * 100).toInt() / 100f)

    /** A size the watch gives in KB, in GB. */
    fun toGb(kb: Int): Double = kb / 1024.0 / 1024.0

    /** A size the watch gives in KB, in whole GB (rounded). */
    fun toGigabytes(kb: Long): Double = Math.round(kb / 1024.0 / 1024.0).toDouble()

    /** "08:00-22:00", or with AM/PM when the clock is not 24-hour. */
    fun formatTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, is24Hour: Boolean): String =
        "${formatTime(startHour, startMinute, is24Hour)}-${formatTime(endHour, endMinute, is24Hour)}"

    fun formatRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, is24Hour: Boolean): String =
        formatTimeRange(startHour, startMinute, endHour, endMinute, is24Hour)

    private fun formatTime(hour: Int, minute: Int, is24Hour: Boolean): String {
        if (is24Hour) return String.format("%02d:%02d", hour, minute)
        val suffix = StringUtils.getString(if (hour < 12) R.string.am else R.string.pm)
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        return String.format("%02d:%02d %s", hour12, minute, suffix)
    }

    fun formatInterval(minutes: Int): String = StringUtils.getString(R.string.interval_minutes, minutes)

    /** A phone number with its middle hidden: the first 3 and last 4 digits stay ("138****5678"). */
    fun obscureNumber(number: String): String =
        if (number.length <= 7) number else number.take(3) + "*".repeat(number.length - 7) + number.takeLast(4)

    /** A name with all but its first character hidden ("A****"). */
    fun obscureName(name: String): String = name.take(1) + "*".repeat((name.length - 1).coerceAtLeast(0))

    /** The short names of the weekdays set in a BleRepeat bit set, Monday first. */
    fun formatRepeat(repeat: Int): String {
        val names = StringUtils.getStringArray(R.array.weekdays_s)
        return BleRepeat.toIndices(repeat).joinToString(" ") { names[it] }
    }

    /** Metres as km (unit 0) or miles (unit 1), two decimals. */
    fun formatDistance(metres: Int, unit: Int): Float = Math.round(convertDistance(metres, unit) * 100) / 100f

    /** Metres shown as metres (unit 0) or yards (unit 1). */
    fun formatDistanceValue(metres: Int, unit: Int): String = if (unit == 1) (metres * 1.0936f).toInt().toString() else metres.toString()

    /** A distance in metres in the unit's whole-number form, for the record rulers. */
    fun rulerNumber(metres: Int, unit: Int): Float = convertDistance(metres, unit)

    fun distanceUnitRes(unit: Int): Int = if (unit == 1) R.string.mi else R.string.km

    fun distanceUnitName(unit: Int): Int = distanceUnitRes(unit)

    fun getUnitNameRes(unit: Int): Int = distanceUnitRes(unit)

    /** A speed in km/h as km/h (unit 0) or mph (unit 1), one decimal. */
    fun formatSpeed(kmh: Float, unit: Int): String = String.format(java.util.Locale.ENGLISH, "%.1f", if (unit == 1) kmh * 0.621371f else kmh)

    /** A pace in seconds per km as m'ss" per km (unit 0) or per mile (unit 1). */
    fun formatPace(secondsPerKm: Int, unit: Int): String {
        val seconds = if (unit == 1) (secondsPerKm / 0.621371f).toInt() else secondsPerKm
        return String.format(java.util.Locale.ENGLISH, "%d'%02d\"", seconds / 60, seconds % 60)
    }
}

fun formatTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, is24Hour: Boolean): String =
    BoolTextFormatter.formatTimeRange(startHour, startMinute, endHour, endMinute, is24Hour)

fun formatSwitchText(enabled: Int): String = BoolTextFormatter.format(enabled)

fun Int.toSwitchText(): String = BoolTextFormatter.format(this)
