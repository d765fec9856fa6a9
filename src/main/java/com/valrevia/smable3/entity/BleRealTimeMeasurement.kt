package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Starts or stops one measurement on the watch: a switch per kind (heart rate, blood pressure, blood oxygen, temperature, stress, HRV), then the state (2 = start, 1 = stop; from the watch: 0 = done, 1 = failed, 3 = not worn).
 */
data class BleRealTimeMeasurement(
    var mHRSwitch: Int = 0,
    var mBPSwitch: Int = 0,
    var mBOSwitch: Int = 0,
    var mTemperature: Int = 0,
    var mStressSwitch: Int = 0,
    var mHrvSwitch: Int = 0,
    var mState: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mHRSwitch)
        writeInt8(mBPSwitch)
        writeInt8(mBOSwitch)
        writeInt8(mTemperature)
        writeInt8(mStressSwitch)
        writeInt8(mHrvSwitch)
        writeInt8(mState)
    }

    override fun decode() {
        super.decode()
        mHRSwitch = readUInt8()
        mBPSwitch = readUInt8()
        mBOSwitch = readUInt8()
        mTemperature = readUInt8()
        mStressSwitch = readUInt8()
        mHrvSwitch = readUInt8()
        mState = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 7
    }
}
