/*
 * Encodes a city weather forecast for BLE writing: the encode step writes a local time built from
 * mTime, a city name in a 66-length field, then seven BleWeather3 entries in order, and
 * mLengthToWrite declares the record as 912.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleWeatherForecast3(
    var mTime: Int = 0,
    var mCityName: String = "",
    var mWeather1: BleWeather3? = null,
    var mWeather2: BleWeather3? = null,
    var mWeather3: BleWeather3? = null,
    var mWeather4: BleWeather3? = null,
    var mWeather5: BleWeather3? = null,
    var mWeather6: BleWeather3? = null,
    var mWeather7: BleWeather3? = null,
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 912
        const val NAME_LENGTH = 66
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        // mTime is taken as seconds and widened to Long before multiplying, so 1700000000 becomes
        // 1700000000000 milliseconds without Int overflow.
        writeObject(BleTime.ofLocal(mTime.toLong() * 1000))
        writeStringWithFix(mCityName, NAME_LENGTH)
        // The seven forecast slots are written in fixed order, so the position of each entry in
        // the record follows its field number.
        writeObject(mWeather1)
        writeObject(mWeather2)
        writeObject(mWeather3)
        writeObject(mWeather4)
        writeObject(mWeather5)
        writeObject(mWeather6)
        writeObject(mWeather7)
    }

    override fun toString(): String {
        return "BleWeatherForecast3()"
    }
}
