package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One G-sensor sample: milliseconds from the session start, raw axes (1024 = 1 g), activity, steps, heart rate. */
data class BleGSensorSHSY(
    var mTime: Int = 0,
    var mX: Int = 0,
    var mY: Int = 0,
    var mZ: Int = 0,
    var mActivityMode: Int = 0,
    var mSleepParticularCase: Int = 0,
    var mStep: Int = 0,
    var mHr: Int = 0
) : BleReadable() {

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mX = readInt16()
        mY = readInt16()
        mZ = readInt16()
        mActivityMode = readUInt8()
        mSleepParticularCase = readUInt8()
        mStep = readUInt16()
        mHr = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 15
    }
}
