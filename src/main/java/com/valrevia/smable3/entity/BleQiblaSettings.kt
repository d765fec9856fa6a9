package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The Qibla direction reminder: its switch, its reminder, the calculation method (one byte each),
 * and when it started (seconds, four bytes).
 */
data class BleQiblaSettings(
    var mEnabled: Int = 0,
    var mReminder: Int = 0,
    var mMethod: Int = 0,
    var mStartTime: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeInt8(mReminder)
        writeInt8(mMethod)
        writeInt32(mStartTime)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mReminder = readUInt8()
        mMethod = readUInt8()
        mStartTime = readInt32()
    }

    companion object {
        const val ITEM_LENGTH = 7
    }
}
