package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * A workout summary (the WORKOUT2 records, laid out as WORKOUT's): start and end, duration in s, altitude, air pressure, cadence, mode, steps, distance in m, calories, speed, pace, average and top heart rate. Times are seconds since 2000-01-01, local time.
 */
data class BleWorkout2(
    var mStart: Int = 0,
    var mEnd: Int = 0,
    var mDuration: Int = 0,
    var mAltitude: Int = 0,
    var mAirPressure: Int = 0,
    var mSpm: Int = 0,
    var mMode: Int = 0,
    var mStep: Int = 0,
    var mDistance: Int = 0,
    var mCalorie: Int = 0,
    var mSpeed: Int = 0,
    var mPace: Int = 0,
    var mAvgBpm: Int = 0,
    var mMaxBpm: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mStart)
        writeInt32(mEnd)
        writeInt32(mDuration)
        writeInt16(mAltitude)
        writeInt16(mAirPressure)
        writeInt8(mSpm)
        writeInt8(mMode)
        writeInt32(mStep)
        writeInt32(mDistance)
        writeInt32(mCalorie)
        writeInt32(mSpeed)
        writeInt32(mPace)
        writeInt8(mAvgBpm)
        writeInt8(mMaxBpm)
    }

    override fun decode() {
        super.decode()
        mStart = readInt32()
        mEnd = readInt32()
        mDuration = readInt32()
        mAltitude = readInt16()
        mAirPressure = readInt16()
        mSpm = readUInt8()
        mMode = readUInt8()
        mStep = readInt32()
        mDistance = readInt32()
        mCalorie = readInt32()
        mSpeed = readInt32()
        mPace = readInt32()
        mAvgBpm = readUInt8()
        mMaxBpm = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 40
    }
}
