package com.telnevio.smartv3.util

import android.content.Context
import com.telnevio.smartv3.R

/** Weather codes 0 sunny, 1 cloudy, 2 overcast, 3 rain, 4 snow; other codes show as unknown. */
private val WEATHER = listOf(
    R.string.weather_sunny to R.drawable.ic_weather_sunny,
    R.string.weather_cloudy to R.drawable.ic_weather_cloudy,
    R.string.weather_overcast to R.drawable.ic_weather_overcast,
    R.string.weather_rain to R.drawable.ic_weather_rain,
    R.string.weather_snow to R.drawable.ic_weather_snow,
)

fun weatherIconRes(context: Context, code: Int): Int = WEATHER.getOrNull(code)?.second ?: R.drawable.ic_weather_cloudy

fun weatherDescription(context: Context, code: Int): String =
    context.getString(WEATHER.getOrNull(code)?.first ?: R.string.data_none)

/** The UV index as a whole number. */
fun formatUvi(uvi: Int): String = uvi.toString()
