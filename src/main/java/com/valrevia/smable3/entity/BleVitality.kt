package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * The day's vitality score with its low, medium and high intensity minutes and points. Times are seconds since 2000-01-01, local time.
 */
data class BleVitality(
    var mTime: Int = 0,
    var mAllVitality: Int = 0,
    var mLowIntensityTime: Int = 0,
    var mLowIntensityValue: Int = 0,
    var mMediumIntensityTime: Int = 0,
    var mMediumIntensityValue: Int = 0,
    var mHighIntensityTime: Int = 0,
    var mHighIntensityValue: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt16(mAllVitality)
        writeInt16(mLowIntensityTime)
        writeInt16(mLowIntensityValue)
        writeInt16(mMediumIntensityTime)
        writeInt16(mMediumIntensityValue)
        writeInt16(mHighIntensityTime)
        writeInt16(mHighIntensityValue)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mAllVitality = readInt16()
        mLowIntensityTime = readInt16()
        mLowIntensityValue = readInt16()
        mMediumIntensityTime = readInt16()
        mMediumIntensityValue = readInt16()
        mHighIntensityTime = readInt16()
        mHighIntensityValue = readInt16()
    }

    companion object {
        const val ITEM_LENGTH = 18
    }
}
