/*
 * Turns one day's weather report into the byte payload for a BLE write, using the write helpers
 * inherited from BleWritable. A caller fills the mutable fields and then triggers encode, which
 * appends every field in a fixed positional order. The write size that mLengthToWrite reports is a
 * constant and does not change with the number of list items. equals and hashCode both cover all
 * twelve constructor properties, so two reports that encode from the same values also compare
 * equal.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/*
    Encoded in this order: current, max and min temperature (Int8 each), weather code (Int16, little endian),
    hour weather codes, hour weather values, sunrise hour/minute and sunset hour/minute (Int8 each),
    AQI (Int16, little endian), tides.
*/

data class BleWeather3(
    var mCurrentTemperature: Int = 0, // 当前温度
    var mMaxTemperature: Int = 0, // 今天最高温度
    var mMinTemperature: Int = 0, // 今天最低温度
    var mWeatherCode: Int = 0, // 天气代码
    val mHourWeatherCodes: List<HourWeatherCode>? = null,
    val mHourWeatherValues: List<HourWeatherValue>? = null,
    var mSunriseHour: Int = 0, // 日出时间
    var mSunriseMinute: Int = 0,
    var mSunsetHour: Int = 0, // 日落时间
    var mSunsetMinute: Int = 0,
    var mAQI: Int = 0,
    val mTides: List<TideWeather>? = null
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 120 //Byte
    }

    /**
     * The value is the same whatever the three lists hold, so a longer or shorter list does not
     * change the size reported to the writer.
     */
    override val mLengthToWrite: Int get() {
        return ITEM_LENGTH
    }

    override fun encode() {
        // The base step runs before any field is written, so the field bytes always follow
        // whatever it does; moving it would change that order.
        super.encode()
        writeInt8(mCurrentTemperature)
        writeInt8(mMaxTemperature)
        writeInt8(mMinTemperature)
        // Low byte goes first: a weather code of 258 (0x0102) is written as 0x02 and then 0x01.
        writeInt16(mWeatherCode, ByteOrder.LITTLE_ENDIAN)
        // The receiver reads fields by position, so swapping any two writes changes the meaning of
        // every byte after them.
        writeList(mHourWeatherCodes)
        writeList(mHourWeatherValues)
        writeInt8(mSunriseHour)
        writeInt8(mSunriseMinute)
        writeInt8(mSunsetHour)
        writeInt8(mSunsetMinute)
        writeInt16(mAQI, ByteOrder.LITTLE_ENDIAN)
        writeList(mTides)
    }

    /**
     * The lists are compared with List equality, element by element in order. A null list matches
     * only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleWeather3) return false

        if (mCurrentTemperature != other.mCurrentTemperature) return false
        if (mMaxTemperature != other.mMaxTemperature) return false
        if (mMinTemperature != other.mMinTemperature) return false
        if (mWeatherCode != other.mWeatherCode) return false
        if (mHourWeatherCodes != other.mHourWeatherCodes) return false
        if (mHourWeatherValues != other.mHourWeatherValues) return false
        if (mSunriseHour != other.mSunriseHour) return false
        if (mSunriseMinute != other.mSunriseMinute) return false
        if (mSunsetHour != other.mSunsetHour) return false
        if (mSunsetMinute != other.mSunsetMinute) return false
        if (mAQI != other.mAQI) return false
        if (mTides != other.mTides) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields that equals checks. A null list adds
     * 0, so equal objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = mCurrentTemperature.hashCode()
        result = 31 * result + mMaxTemperature.hashCode()
        result = 31 * result + mMinTemperature.hashCode()
        result = 31 * result + mWeatherCode.hashCode()
        result = 31 * result + (mHourWeatherCodes?.hashCode() ?: 0)
        result = 31 * result + (mHourWeatherValues?.hashCode() ?: 0)
        result = 31 * result + mSunriseHour.hashCode()
        result = 31 * result + mSunriseMinute.hashCode()
        result = 31 * result + mSunsetHour.hashCode()
        result = 31 * result + mSunsetMinute.hashCode()
        result = 31 * result + mAQI.hashCode()
        result = 31 * result + (mTides?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BleWeather3(" +
                "mCurrentTemperature = ${mCurrentTemperature}, " +
                "mMaxTemperature = ${mMaxTemperature}, " +
                "mMinTemperature =${mMinTemperature} " +
                ",mWeatherCode = ${mWeatherCode}, " +
                "mHourWeatherCodes = ${mHourWeatherCodes}, " +
                "mHourWeatherValues = ${mHourWeatherValues}, " +
                "mSunriseHour = ${mSunriseHour}, " +
                "mSunriseMinute = ${mSunriseMinute} ," +
                "mSunsetHour =${mSunsetHour} " +
                "mSunsetMinute = ${mSunsetMinute}," +
                "mAQI = ${mAQI} . " +
                "mTides = ${mTides})"
    }


}
