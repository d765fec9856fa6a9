package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One GPS point: seconds since 2000-01-01 local, the activity mode, altitude in metres, longitude and latitude in degrees. */
data class BleLocation(
    var mTime: Int = 0,
    var mActivityMode: Int = 0,
    var mReserved: Int = 0,
    var mAltitude: Int = 0,
    var mLongitude: Float = 0f,
    var mLatitude: Float = 0f
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mActivityMode)
        writeInt8(mReserved)
        writeInt16(mAltitude)
        writeFloat(mLongitude)
        writeFloat(mLatitude)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mActivityMode = readUInt8()
        mReserved = readUInt8()
        mAltitude = readInt16()
        mLongitude = readFloat()
        mLatitude = readFloat()
    }

    companion object {
        const val ITEM_LENGTH = 16
    }
}
