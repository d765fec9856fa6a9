package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * A measurement the phone starts or stops on the watch (type, then state: 0 start, 2 stop). The
 * watch answers with the same type and a state (1 a data packet, 2 done, 3 failed), the time of
 * the packet and its raw sensor bytes.
 */
class BleMeasurement(
    var mType: Int = 0,
    var mState: Int = 0
) : BleWritable() {
    var mHour = 0
    var mMinute = 0
    var mSecond = 0
    var mMillisecond = 0

    /** The raw sensor bytes of a data packet. */
    var mPacket = ByteArray(0)

    override val mLengthToWrite: Int get() = 2

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeInt8(mState)
    }

    override fun decode() {
        super.decode()
        mType = readUInt8()
        mState = readUInt8()
        if (mRemaining < 5) return
        mHour = readUInt8()
        mMinute = readUInt8()
        mSecond = readUInt8()
        mMillisecond = readUInt16()
        mPacket = readBytes(mRemaining)
    }
}
