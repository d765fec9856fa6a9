package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One activity record: time, mode, state, steps, calories, distance. Times are seconds since 2000-01-01, local time.
 */
data class BleActivity(
    var mTime: Int = 0,
    var mMode: Int = 0,
    var mState: Int = 0,
    var mStep: Int = 0,
    var mCalorie: Int = 0,
    var mDistance: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mMode)
        writeInt8(mState)
        writeInt32(mStep)
        writeInt32(mCalorie)
        writeInt32(mDistance)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mMode = readUInt8()
        mState = readUInt8()
        mStep = readInt32()
        mCalorie = readInt32()
        mDistance = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 18
    }
}
