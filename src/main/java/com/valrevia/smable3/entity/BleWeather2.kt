package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * One day's or the present weather as the watch takes it: temperatures in degrees Celsius, the
 * weather code, wind speed (km/h), humidity (%), visibility (km), UV index and precipitation (mm).
 */
data class BleWeather2(
    var mCurrentTemperature: Int = 0,
    var mMaxTemperature: Int = 0,
    var mMinTemperature: Int = 0,
    var mWeatherCode: Int = 0,
    var mWindSpeed: Int = 0,
    var mHumidity: Int = 0,
    var mVisibility: Int = 0,
    var mUltraVioletIntensity: Int = 0,
    var mPrecipitation: Int = 0,
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mCurrentTemperature)
        writeInt8(mMaxTemperature)
        writeInt8(mMinTemperature)
        writeInt16(mWeatherCode)
        writeInt8(mWindSpeed)
        writeInt8(mHumidity)
        writeInt8(mVisibility)
        writeInt8(mUltraVioletIntensity)
        writeInt16(mPrecipitation)
    }

    override fun decode() {
        super.decode()
        mCurrentTemperature = readInt8()
        mMaxTemperature = readInt8()
        mMinTemperature = readInt8()
        mWeatherCode = readInt16()
        mWindSpeed = readUInt8()
        mHumidity = readUInt8()
        mVisibility = readUInt8()
        mUltraVioletIntensity = readUInt8()
        mPrecipitation = readInt16()
    }

    companion object {
        const val ITEM_LENGTH = 11
    }
}
