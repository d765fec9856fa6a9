package com.telnevio.smartv3.initializer

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.model.WeatherRealtime
import com.telnevio.smartv3.network.GetWeatherRealtime
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleWeather2
import com.valrevia.smable3.entity.BleWeatherForecast2
import com.valrevia.smable3.entity.BleWeatherRealtime2

/**
 * Sets the default real-time weather interval; syncWeather, asked for by the watch session, takes
 * the weather at the phone's last known place from the backend, keeps it and sends the present
 * weather and the seven days to the watch.
 */
object WeatherInitializer : ApplicationListener {
    override fun init(app: Application) {
        ProjectManager.defaultSyncWeatherRealTimeInterval()
    }

    fun syncWeather() {
        LogUtils.d("WeatherInitializer -> syncWeather")
        val location = lastLocation() ?: return
        NetWorkUtils.post(GetWeatherRealtime.URL,
            mapOf(GetWeatherRealtime.LAT to location.latitude, GetWeatherRealtime.LON to location.longitude),
            object : ResponseHandler<WeatherRealtime> {
                override fun handleResponse(response: WeatherRealtime) = pushWeather(response)

                override fun handleError(error: String) {
                    LogUtils.d("WeatherInitializer -> syncWeather error $error")
                }
            })
    }

    private fun lastLocation(): Location? {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun pushWeather(weather: WeatherRealtime) {
        AppPreferences.defaultPrefs.put("RAW_WEATHER_REALTIME_" + WeatherRealtime::class.java.name, Gson().toJson(weather))
        val time = (weather.time / 1000).toInt()
        val days = weather.forecast.map {
            BleWeather2(mMaxTemperature = it.maxTemperature, mMinTemperature = it.minTemperature, mWeatherCode = it.weatherCode,
                mUltraVioletIntensity = it.uvi, mPrecipitation = it.precipitation)
        }
        val today = days.firstOrNull()
        BleConnector.sendObject(BleKey.WEATHER_REALTIME2, BleKeyFlag.UPDATE, BleWeatherRealtime2(time, BleWeather2(
            mCurrentTemperature = Math.round(weather.temperature).toInt(), mMaxTemperature = today?.mMaxTemperature ?: 0,
            mMinTemperature = today?.mMinTemperature ?: 0, mWeatherCode = weather.weatherCode, mWindSpeed = weather.windSpeed,
            mHumidity = weather.humidity, mVisibility = weather.visibility,
            mUltraVioletIntensity = today?.mUltraVioletIntensity ?: 0, mPrecipitation = today?.mPrecipitation ?: 0)))
        if (days.size >= 7) {
            BleConnector.sendObject(BleKey.WEATHER_FORECAST2, BleKeyFlag.UPDATE,
                BleWeatherForecast2(time, days[0], days[1], days[2], days[3], days[4], days[5], days[6]))
        }
    }
}
