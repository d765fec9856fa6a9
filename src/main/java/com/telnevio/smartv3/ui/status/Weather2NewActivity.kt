/*
 * Shows a weather screen filled from cached data. Current conditions come from the realtime entry
 * in BleCache, seven forecast days come from the forecast entry, and the city name comes from a
 * JSON string kept in default preferences. initView reads the cached device temperature unit into
 * mUnit, sets the header icon to match, and then fills the city, current and forecast sections in
 * that order. Tapping the right header icon while connected flips mUnit, sends it to the device
 * and redraws both weather sections. mUnit drives the large current temperature and the min/max
 * header text, while the profile's unit drives the per-day values, visibility, wind and
 * precipitation.
 */
package com.telnevio.smartv3.ui.status

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.dateAt
import com.android.mltcode.paycertificationapi.formatPrecipitation
import com.android.mltcode.paycertificationapi.formatTemp
import com.android.mltcode.paycertificationapi.formatVisibility
import com.android.mltcode.paycertificationapi.formatWindSpeed
import com.android.mltcode.paycertificationapi.runIfConnected
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toFahrenheit
import com.android.mltcode.paycertificationapi.toInt
import com.android.mltcode.paycertificationapi.unitCode
import com.android.mltcode.paycertificationapi.unitNameRes
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.WeatherRealtime
import com.telnevio.smartv3.util.formatUvi
import com.telnevio.smartv3.util.weatherDescription
import com.telnevio.smartv3.util.weatherIconRes
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleWeatherForecast2
import com.valrevia.smable3.entity.BleWeatherRealtime2

class Weather2NewActivity : BaseActivity() {
    /**
     * Starts as an empty AppUser and is replaced in the init block when the stored profile JSON
     * parses. Its unit field selects formatting for the per-day temperatures, visibility, wind and
     * precipitation.
     */
    private var mAppUser: AppUser = AppUser()
    /**
     * True selects Fahrenheit: weatherUnit and weatherCentigradeToFahrenheit both branch on it,
     * and the header icon shows the "f" variant.
     */
    var mUnit = false
    init {
        // Runs at construction, so the profile is read once per activity instance and is not
        // re-read later.
        val gson = Gson().fromJson<AppUser>(AppPreferences.userPrefs.getString(AppUser::class.java.name), AppUser::class.java)
        // When parsing yields null, the default AppUser is kept and every unit lookup uses its
        // unit value.
        if (gson != null)
            mAppUser = gson
    }

    /**
     * Nothing is set up here; all view filling happens in initView.
     */
    override fun init(savedInstanceState: Bundle?) {

    }

    private fun setCityData() {
        // The city name comes from a raw JSON string in default preferences, keyed by a fixed
        // prefix plus the WeatherRealtime class name, not from BleCache.
        val rawRealTime = AppPreferences.defaultPrefs.getString("RAW_WEATHER_REALTIME_" + WeatherRealtime::class.java.name)
        val weatherRealTime: WeatherRealtime? = Gson().fromJson(rawRealTime, WeatherRealtime::class.java)
        if (null != weatherRealTime) {
            tv_city_name.apply {
                visibility = View.VISIBLE
                text = weatherRealTime.name
            }
        } else {
            // With nothing stored, or nothing that parses, the label is hidden instead of showing
            // stale or empty text.
            tv_city_name.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        abhTitleRight.visibility = View.VISIBLE
        // This must run before setRealData and setDayData, because both convert temperatures
        // through weatherCentigradeToFahrenheit, which reads mUnit.
        mUnit = BleCache.getInt(BleKey.TEMPERATURE_UNIT).toBoolean()
        abhTitleRight.setImageResource(
            if (mUnit)R.mipmap.abh_weather_right_icon_f
            else  R.mipmap.abh_weather_right_icon_c
        )

        // City, then current conditions, then the forecast. Each section reads its own cache and
        // skips itself when that cache is empty.
        setCityData()
        setRealData()
        setDayData()
    }

    override fun layoutId(): Int = R.layout.activity_weather2_new

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        // Only with the device connected is the unit flipped, sent to it, and both sections redrawn
        // so the header text picks up the new mUnit.
        runIfConnected {
            mUnit = !mUnit
            // The device receives the new mUnit as an int8 with the UPDATE flag before the redraw,
            // so the device setting and the screen stay in step.
            it.sendInt8(BleKey.TEMPERATURE_UNIT, BleKeyFlag.UPDATE, mUnit.toInt())
            setDayData()
            setRealData()
            abhTitleRight.setImageResource(
                if (mUnit)R.mipmap.abh_weather_right_icon_f
                else  R.mipmap.abh_weather_right_icon_c
            )
        }
    }

    //实时天气 Start
    val tvTemperatureValue: TextView by lazy { findViewById(R.id.nowWeather_temp) }
    /**
     * Each view field here resolves with findViewById on first access only, so none may be read
     * before the layout from layoutId is in place.
     */
    val tvWeatherName: TextView by lazy { findViewById(R.id.nowWeather_describe) }
    /**
     * Holds today's min/max text. setDayData fills it from forecast day 1, not setRealData.
     */
    val tvWeatherTemp: TextView by lazy { findViewById(R.id.nowWeather_describe_temp) }
    val tv_city_name: TextView by lazy { findViewById(R.id.nowWeather_city) }
    /**
     * Filled from forecast day 1 in setDayData, even though it sits among the current-condition
     * views. The same applies to the precipitation views below.
     */
    val tvUviValue: TextView by lazy { findViewById(R.id.tv_uvi_value) }
    val tvHumidityValue: TextView by lazy { findViewById(R.id.tv_humidity_value) }
    val tvVisibilityValue: TextView by lazy { findViewById(R.id.tv_visibility_value) }
    val tvVisibilityUnit: TextView by lazy { findViewById(R.id.tv_visibility_unit) }
    val tvWindSpeedValue: TextView by lazy { findViewById(R.id.tv_wind_speed_value) }
    val tvWindSpeedUnit: TextView by lazy { findViewById(R.id.tv_wind_speed_unit) }
    val tvPrecipitationValue: TextView by lazy { findViewById(R.id.tv_precipitation_value) }
    val tvPrecipitationUnit: TextView by lazy { findViewById(R.id.tv_precipitation_unit) }

    //实时天气 end

    //今天后7天天气 Start
    val todayIcon: ImageView by lazy { findViewById(R.id.today_icon) }
    /**
     * Slot 1 is today. Slots 1 to 7 map one-to-one onto mWeather1 to mWeather7 of the cached
     * forecast.
     */
    val ivWeather1: ImageView by lazy { findViewById(R.id.weather1_icon) }
    val tvWeatherMinValue1: TextView by lazy { findViewById(R.id.weather1_min_temp) }
    val tvWeatherMaxValue1: TextView by lazy { findViewById(R.id.weather1_max_temp) }
    val tvWeatherDate1: TextView by lazy { findViewById(R.id.weather1_date) }

    val ivWeather2: ImageView by lazy { findViewById(R.id.weather2_icon) }
    val tvWeatherMinValue2: TextView by lazy { findViewById(R.id.weather2_min_temp) }
    val tvWeatherMaxValue2: TextView by lazy { findViewById(R.id.weather2_max_temp) }
    val tvWeatherDate2: TextView by lazy { findViewById(R.id.weather2_date) }

    val ivWeather3: ImageView by lazy { findViewById(R.id.weather3_icon) }
    val tvWeatherMinValue3: TextView by lazy { findViewById(R.id.weather3_min_temp) }
    val tvWeatherMaxValue3: TextView by lazy { findViewById(R.id.weather3_max_temp) }
    val tvWeatherDate3: TextView by lazy { findViewById(R.id.weather3_date) }

    val ivWeather4: ImageView by lazy { findViewById(R.id.weather4_icon) }
    val tvWeatherMinValue4: TextView by lazy { findViewById(R.id.weather4_min_temp) }
    val tvWeatherMaxValue4: TextView by lazy { findViewById(R.id.weather4_max_temp) }
    val tvWeatherDate4: TextView by lazy { findViewById(R.id.weather4_date) }

    val ivWeather5: ImageView by lazy { findViewById(R.id.weather5_icon) }
    val tvWeatherMinValue5: TextView by lazy { findViewById(R.id.weather5_min_temp) }
    val tvWeatherMaxValue5: TextView by lazy { findViewById(R.id.weather5_max_temp) }
    val tvWeatherDate5: TextView by lazy { findViewById(R.id.weather5_date) }

    val ivWeather6: ImageView by lazy { findViewById(R.id.weather6_icon) }
    val tvWeatherMinValue6: TextView by lazy { findViewById(R.id.weather6_min_temp) }
    val tvWeatherMaxValue6: TextView by lazy { findViewById(R.id.weather6_max_temp) }
    val tvWeatherDate6: TextView by lazy { findViewById(R.id.weather6_date) }

    val ivWeather7: ImageView by lazy { findViewById(R.id.weather7_icon) }
    val tvWeatherMinValue7: TextView by lazy { findViewById(R.id.weather7_min_temp) }
    val tvWeatherMaxValue7: TextView by lazy { findViewById(R.id.weather7_max_temp) }
    val tvWeatherDate7: TextView by lazy { findViewById(R.id.weather7_date) }
    //今天后7天天气 end

    val abhTitleCenter: TextView by lazy { findViewById(R.id.abh_title_center) }
    /**
     * Shows the current unit icon. initView sets it and onTitleRightClick swaps it after each
     * toggle.
     */
    val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }
    val abhTitleLeft: ImageView by lazy { findViewById(R.id.abh_title_left) }

    private fun setRealData() {
        // A null cache entry leaves every current-condition view unchanged. A non-null entry whose
        // mWeather is null throws at the first !!.
        val real = BleCache.getObject(BleKey.WEATHER_REALTIME2, BleWeatherRealtime2::class.java)
        if (null != real) {
            val weatherCode = real.mWeather!!.mWeatherCode
            val unitTemp = unitCode(mAppUser.unit) == 1
            val centigrade: Number = if (unitTemp) toFahrenheit(real.mWeather!!.mCurrentTemperature) else real.mWeather!!.mCurrentTemperature
            tvTemperatureValue.text = centigrade.toString()
            // The shown text uses mUnit and a degree string. For example, with mUnit false a
            // cached 25 becomes "25" followed by that string.
            tvTemperatureValue.text = weatherCentigradeToFahrenheit(real.mWeather!!.mCurrentTemperature).toString() + getString(R.string.degree)
            todayIcon.setImageResource(weatherIconRes(this@Weather2NewActivity, weatherCode))
            tvWeatherName.text = weatherDescription(this@Weather2NewActivity, weatherCode)
            // Humidity is shown as the raw cached integer, with no unit conversion.
            tvHumidityValue.text = real.mWeather!!.mHumidity.toString()
            // The cached visibility is scaled by 1000 before formatting, so a cached 10 is passed
            // as 10000 together with the profile unit.
            tvVisibilityValue.text = formatVisibility(real.mWeather!!.mVisibility * 1000, mAppUser.unit)
            tvVisibilityUnit.text = getString(unitNameRes(mAppUser.unit))
            // Wind speed is formatted with the profile unit, not with mUnit.
            tvWindSpeedValue.text = formatWindSpeed(real.mWeather!!.mWindSpeed, mAppUser.unit).toString()

        }
    }

    //设置7天天气
    private fun setDayData() {
        // Every mWeather1 to mWeather7 is dereferenced with !!, so a missing day throws partway
        // through and leaves the earlier slots already updated.
        val forecastState = BleCache.getObject(BleKey.WEATHER_FORECAST2, BleWeatherForecast2::class.java)
        if (null != forecastState) {
            this@Weather2NewActivity.apply {
                val minT = forecastState.mWeather1!!.mMinTemperature
                val maxT = forecastState.mWeather1!!.mMaxTemperature
                // Both ends use mUnit. For example, min 18 and max 26 with mUnit false produce
                // "18", the centigrade string, "/26", then the centigrade string again.
                tvWeatherTemp.text = "${weatherCentigradeToFahrenheit(minT)}${weatherUnit()}/${weatherCentigradeToFahrenheit(maxT)}${weatherUnit()}"
                tvUviValue.text = formatUvi(forecastState.mWeather1!!.mUltraVioletIntensity)
                //降雨量
                tvPrecipitationValue.text = formatPrecipitation(forecastState.mWeather1!!.mPrecipitation, mAppUser.unit)
                // A profile unit of 0 gives "mm" and any other value gives "in".
                // formatPrecipitation receives the same unit value.
                tvPrecipitationUnit.text = if (mAppUser.unit == 0) "mm" else "in"
                // getTemp uses the profile unit, so toggling mUnit changes the header text but not
                // these per-day values.
                tvWeatherMinValue1.text = getTemp(forecastState.mWeather1!!.mMinTemperature)
                tvWeatherMaxValue1.text = getTemp(forecastState.mWeather1!!.mMaxTemperature)
                ivWeather1.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather1!!.mWeatherCode))
                // Slot 1 gets the "today" label. Slots 2 to 7 pass dateAt offsets 1 to 6 from the
                // forecast's mTime.
                tvWeatherDate1.text = getString(R.string.today)

                tvWeatherMinValue2.text = getTemp(forecastState.mWeather2!!.mMinTemperature)
                tvWeatherMaxValue2.text = getTemp(forecastState.mWeather2!!.mMaxTemperature)
                ivWeather2.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather2!!.mWeatherCode))
                // The L suffix keeps the multiplication in Long. For example, 3,000,000 × 1000 is
                // 3,000,000,000, which is above Int's 2,147,483,647 limit.
                tvWeatherDate2.text = dateAt(forecastState.mTime * 1000L, 1).text()

                tvWeatherMinValue3.text = getTemp(forecastState.mWeather3!!.mMinTemperature)
                tvWeatherMaxValue3.text = getTemp(forecastState.mWeather3!!.mMaxTemperature)
                ivWeather3.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather3!!.mWeatherCode))
                tvWeatherDate3.text = dateAt(forecastState.mTime * 1000L, 2).text()

                tvWeatherMinValue4.text = getTemp(forecastState.mWeather4!!.mMinTemperature)
                tvWeatherMaxValue4.text = getTemp(forecastState.mWeather4!!.mMaxTemperature)
                ivWeather4.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather4!!.mWeatherCode))
                tvWeatherDate4.text = dateAt(forecastState.mTime * 1000L, 3).text()

                tvWeatherMinValue5.text = getTemp(forecastState.mWeather5!!.mMinTemperature)
                tvWeatherMaxValue5.text = getTemp(forecastState.mWeather5!!.mMaxTemperature)
                ivWeather5.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather5!!.mWeatherCode))
                tvWeatherDate5.text = dateAt(forecastState.mTime * 1000L, 4).text()

                tvWeatherMinValue6.text = getTemp(forecastState.mWeather6!!.mMinTemperature)
                tvWeatherMaxValue6.text = getTemp(forecastState.mWeather6!!.mMaxTemperature)
                ivWeather6.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather6!!.mWeatherCode))
                tvWeatherDate6.text = dateAt(forecastState.mTime * 1000L, 5).text()

                tvWeatherMinValue7.text = getTemp(forecastState.mWeather7!!.mMinTemperature)
                tvWeatherMaxValue7.text = getTemp(forecastState.mWeather7!!.mMaxTemperature)
                ivWeather7.setImageResource(weatherIconRes(this@Weather2NewActivity, forecastState.mWeather7!!.mWeatherCode))
                tvWeatherDate7.text = dateAt(forecastState.mTime * 1000L, 6).text()
            }
        }

    }

    /**
     * Returns the input unchanged when mUnit is false. Otherwise it returns the toFahrenheit
     * result narrowed with toInt, so any fractional part is cut off.
     */
    private fun weatherCentigradeToFahrenheit(centigrade: Int): Int {
        return if (mUnit) toFahrenheit(centigrade).toInt() else centigrade
    }

    /**
     * Supplies the unit suffix for the min/max header text, chosen by mUnit.
     */
    private fun weatherUnit(): String {
        return if (mUnit) getString(R.string.fahrenheit) else getString(R.string.degree_centigrade)
    }

    /**
     * The Fahrenheit flag passed to formatTemp is true only when unitCode maps the profile unit to
     * 1. mUnit has no effect on the result.
     */
    fun getTemp(temp: Int): String = formatTemp(
        this,
        temp,
        unitCode(mAppUser.unit) == 1
    )

}
