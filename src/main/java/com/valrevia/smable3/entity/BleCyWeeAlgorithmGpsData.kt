/*
 * Holds one GPS fix as numeric fields and converts it to and from little-endian bytes. encode and
 * decode walk the fields in the same order, so that order defines the byte layout. The superclass
 * encode and decode run first, so their bytes come before these.
 */
package com.valrevia.smable3.entity

import java.nio.ByteOrder

/**
 * CyWee算法GPS数据
 */
data class BleCyWeeAlgorithmGpsData(
    var mLongitude: Float = 0f,
    var mLatitude: Float = 0f,
    var mAltitude: Int = 0,
    var mCourse: Float = 0f,
    var mSpeed: Float = 0f,
    var mHorizontalAccuracy: Float = 0f,
    var mVerticalAccuracy: Float = 0f,
) : BleIdObject() {

    companion object {
        const val ITEM_LENGTH = 50
    }

    override fun encode() {
        super.encode()

        writeFloat(mLongitude, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mLatitude, ByteOrder.LITTLE_ENDIAN)
        // Altitude is the only 2-byte field. With the six 4-byte floats, the fields here take 26
        // bytes.
        writeInt16(mAltitude, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mCourse, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mSpeed, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mHorizontalAccuracy, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mVerticalAccuracy, ByteOrder.LITTLE_ENDIAN)
    }

    override fun decode() {
        super.decode()

        mLongitude = readFloat(ByteOrder.LITTLE_ENDIAN)
        mLatitude = readFloat(ByteOrder.LITTLE_ENDIAN)
        // This must be read as int16, matching encode, or every later float would be read two
        // bytes off.
        mAltitude = readInt16(ByteOrder.LITTLE_ENDIAN)
        mCourse = readFloat(ByteOrder.LITTLE_ENDIAN)
        mSpeed = readFloat(ByteOrder.LITTLE_ENDIAN)
        mHorizontalAccuracy = readFloat(ByteOrder.LITTLE_ENDIAN)
        mVerticalAccuracy = readFloat(ByteOrder.LITTLE_ENDIAN)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH
}
