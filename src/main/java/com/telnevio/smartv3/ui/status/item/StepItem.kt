package com.telnevio.smartv3.ui.status.item

import android.content.Intent
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.WeatherRealtime
import com.telnevio.smartv3.ui.status.Weather2NewActivity
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.StepProgressBar
import com.telnevio.smartv3.view.text.DINCondBold

/**
 * The steps card: today's steps against the user's goal, and the weather last fetched; the weather
 * opens the weather screen.
 */
class StepItem : BaseDslItem() {

    private lateinit var stepPB: StepProgressBar
    private lateinit var temperature: DINCondBold
    private lateinit var weatherTime: DINCondBold

    override fun layoutId() = R.layout.status_item_step

    override fun bindView(itemHolder: DslViewHolder) {
        stepPB = itemHolder.v(R.id.stepPB)!!
        temperature = itemHolder.v(R.id.tvTemperature)!!
        weatherTime = itemHolder.v(R.id.tvWeatherTime)!!
        itemHolder.click(R.id.ivWeather) {
            it.context.startActivity(Intent(it.context, Weather2NewActivity::class.java))
        }
    }

    override fun initView() {
        val range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        // A record holds the day's running total, so the last one is the day's steps.
        val steps = MyDb.mDatabase.activityDao().getListASC(range[0], range[1]).lastOrNull()?.mStep ?: 0
        val user = Gson().fromJson(AppPreferences.userPrefs.getString(AppUser::class.java.name), AppUser::class.java)
        stepPB.setProgress(steps, user?.stepGoal ?: 0)
        val weather = Gson().fromJson(AppPreferences.defaultPrefs.getString("RAW_WEATHER_REALTIME_" + WeatherRealtime::class.java.name), WeatherRealtime::class.java)
        if (weather == null) {
            temperature.setText(R.string.data_none)
            weatherTime.setText(R.string.data_none)
            return
        }
        temperature.text = Math.round(weather.temperature).toString() + temperature.context.getString(R.string.degree)
        weatherTime.text = DefaultSettings2.getTimeFormat().format(weather.time)
    }
}
