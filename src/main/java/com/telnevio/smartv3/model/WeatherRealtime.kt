package com.telnevio.smartv3.model

/**
 * The backend's weather at a place: the place's name and position, the present readings (degrees
 * Celsius, %, km/h, km, mm) and the days from today on.
 */
data class WeatherRealtime(
    var name: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var time: Long = 0,
    var temperature: Double = 0.0,
    var humidity: Int = 0,
    var weatherCode: Int = 0,
    var windSpeed: Int = 0,
    var visibility: Int = 0,
    var forecast: List<WeatherDay> = emptyList(),
)

/** One day of the forecast. */
data class WeatherDay(
    var minTemperature: Int = 0,
    var maxTemperature: Int = 0,
    var weatherCode: Int = 0,
    var uvi: Int = 0,
    var precipitation: Int = 0,
)
