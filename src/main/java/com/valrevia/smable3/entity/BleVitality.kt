package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One day of vitality: seconds since 2000-01-01 local, the total and the time and value at low, medium and high intensity. */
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
        writeBytes(ByteArray(2))
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mAllVitality = readUInt16()
        mLowIntensityTime = readUInt16()
        mLowIntensityValue = readUInt16()
        mMediumIntensityTime = readUInt16()
        mMediumIntensityValue = readUInt16()
        mHighIntensityTime = readUInt16()
        mHighIntensityValue = readUInt16()
    }

    companion object {
        const val ITEM_LENGTH = 20
    }
}
