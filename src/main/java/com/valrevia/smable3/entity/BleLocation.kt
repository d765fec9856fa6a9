package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One GPS point of a workout: activity mode, altitude in m, longitude and latitude. Times are seconds since 2000-01-01, local time.
 */
data class BleLocation(
    var mTime: Int = 0,
    var mActivityMode: Int = 0,
    var mAltitude: Int = 0,
    var mLongitude: Float = 0f,
    var mLatitude: Float = 0f
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mActivityMode)
        writeInt16(mAltitude)
        writeFloat(mLongitude)
        writeFloat(mLatitude)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mActivityMode = readUInt8()
        mAltitude = readInt16()
        mLongitude = readFloat()
        mLatitude = readFloat()
    }

    companion object {
        const val ITEM_LENGTH = 15
    }
}
