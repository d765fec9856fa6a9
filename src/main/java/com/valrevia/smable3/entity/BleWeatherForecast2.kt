package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** Seven days of weather sent to the watch, from the day of mTime (seconds) on. */
data class BleWeatherForecast2(
    var mTime: Int = 0,
    var mWeather1: BleWeather2? = null,
    var mWeather2: BleWeather2? = null,
    var mWeather3: BleWeather2? = null,
    var mWeather4: BleWeather2? = null,
    var mWeather5: BleWeather2? = null,
    var mWeather6: BleWeather2? = null,
    var mWeather7: BleWeather2? = null,
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(BleTime.ofLocal(mTime * 1000L))
        listOf(mWeather1, mWeather2, mWeather3, mWeather4, mWeather5, mWeather6, mWeather7)
            .forEach { writeObject(it ?: BleWeather2()) }
    }

    companion object {
        const val ITEM_LENGTH = BleTime.ITEM_LENGTH + 7 * BleWeather2.ITEM_LENGTH
    }
}
