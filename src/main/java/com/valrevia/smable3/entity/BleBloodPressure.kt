package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One blood-pressure reading, mmHg. Times are seconds since 2000-01-01, local time.
 */
data class BleBloodPressure(
    var mTime: Int = 0,
    var mSystolic: Int = 0,
    var mDiastolic: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mSystolic)
        writeInt8(mDiastolic)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mSystolic = readUInt8()
        mDiastolic = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
