package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The present weather sent to the watch: the time it was taken (seconds) and the weather. */
data class BleWeatherRealtime2(
    var mTime: Int = 0,
    var mWeather: BleWeather2? = null,
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeObject(BleTime.ofLocal(mTime * 1000L))
        writeObject(mWeather ?: BleWeather2())
    }

    companion object {
        const val ITEM_LENGTH = BleTime.ITEM_LENGTH + BleWeather2.ITEM_LENGTH
    }
}
