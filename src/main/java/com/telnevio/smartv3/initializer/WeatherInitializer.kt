package com.telnevio.smartv3.initializer

import android.app.Application
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.app.ProjectManager

/**
 * Sets the default real-time weather interval; syncWeather is asked for by the watch session.
 */
object WeatherInitializer : ApplicationListener {
    override fun init(app: Application) {
        ProjectManager.defaultSyncWeatherRealTimeInterval()
    }

    fun syncWeather() {
        LogUtils.d("WeatherInitializer -> syncWeather")
    }
}
