/*
 * Encodes one realtime weather report into a 390-byte buffer. encode writes the time, city name,
 * nested weather object, tide name and weather info name in that order, giving each string a fixed
 * 66-byte width.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleWeatherRealtime3(
    var mTime: Int = 0,
    var mCityName: String = "",
    var mWeather: BleWeather3? = null,
    var mTideName: String = "",
    var mWeatherInfoName: String = "",
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 3 * 130

        const val RESERVE_LENGTH = 66

        const val NAME_LENGTH = 66

        const val WEATHER_NAME = 66

        const val TIDE_NAME_LENGTH = 66
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        // mTime holds seconds. Multiplying by the Long literal 1000L gives milliseconds and avoids
        // Int overflow.
        val time = BleTime.ofLocal(mTime * 1000L)
        writeObject(time)
        writeStringWithFix(mCityName, NAME_LENGTH)
        writeObject(mWeather)
        writeStringWithFix(mTideName, TIDE_NAME_LENGTH)
        writeStringWithFix(mWeatherInfoName, WEATHER_NAME)
    }

    override fun toString(): String {
        return "BleWeatherRealtime3(mTime =$mTime , mCityName = $mCityName, mTideName = $mTideName" +
            " , mWeather = $mWeather, mWeatherInfoName = $mWeatherInfoName)"
    }
}
