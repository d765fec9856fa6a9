package com.android.mltcode.paycertificationapi

/** Degrees Celsius in the shown unit (Fahrenheit when [fahrenheit]), to one decimal. */
fun Float.formatTemperature(fahrenheit: Boolean): Float =
    Math.round(BoolTextFormatter.toDisplayValue(this, fahrenheit) * 10) / 10f

/** The temperature unit of the user's unit setting: 1 (Fahrenheit) for imperial (1), else 0 (Celsius). */
fun Int.unitOf(): Int = if (this == 1) 1 else 0
