/*
 * Carries a leave-day record as one type byte followed by a six-byte BleTime; decode turns that
 * time into milliseconds through BleTime.timeInMillis, and encode converts it back through
 * BleTime.ofLocal.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleLeaveDay(
    var type: Int = 0,
    var mLeaveDayV2: Long = 0L,
) : BleWritable() {

    companion object {
        const val LEAVE_CANCELLATION = 0x00
        const val LEAVE_REQUEST = 0x01
    }

    override fun decode() {
        super.decode()
        type = readInt8()
        val readable = BleTime::class.java.newInstance()
        readable.mBytes = readBytes(6)
        readable.decode()
        mLeaveDayV2 = BleTime.timeInMillis(readable)
    }

    override fun encode() {
        super.encode()
        writeInt8(type)
        writeObject(BleTime.ofLocal(mLeaveDayV2))
    }

    /**
     * Seven counts the type byte plus the six time bytes that decode reads.
     */
    override val mLengthToWrite: Int
        get() = 7
}
