package com.android.mltcode.paycertificationapi

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R

/**
 * The texts the screens show for a stored value.
 */
object BoolTextFormatter {
    /** A distance in metres as km (unit 0, metric) or miles (unit 1, imperial). */
    fun convertDistance(metres: Int, unit: Int): Float {
        val km = metres / 1000f
        return if (unit == 1) km * 0.621371f else km
    }

    /** A reading in tenths of a degree Celsius as degrees, in Fahrenheit when [fahrenheit]. */
    fun scaleTemperature(tenths: Int, fahrenheit: Boolean): Float = toDisplayValue(tenths / 10f, fahrenheit)

    /** Degrees Celsius in the shown unit. */
    fun toDisplayValue(celsius: Float, fahrenheit: Boolean): Float = if (fahrenheit) celsius * 9 / 5 + 32 else celsius

    /** "37.4℃" or "99.3℉". */
    fun formatTemperature(context: Context, celsius: Float, fahrenheit: Boolean): String =
        String.format("%.1f%s", toDisplayValue(celsius, fahrenheit), if (fahrenheit) "\u2109" else "\u2103")

    /** The distance unit's name: miles for unit 1 (imperial), km otherwise. */
    fun unitLabel(unit: Int): String = StringUtils.getString(if (unit == 1) R.string.mi else R.string.km)
}
