/*
 * Carries a listener record: a status, the last send and receive record times, and a record count.
 * Decode and encode move these in one order, which is one status byte, two little-endian 64-bit
 * times, then one count byte. Any change to one side has to be made in the other so records
 * round-trip.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPListener(
    var mStatus: Int = STATUS_NORMAL, // 0:正常 备注下, 1:开启 2:关闭
    var mLastSendRecordTimes: Long = 0L,
    var mLastReceivedRecordTimes: Long = 0L,
    var mLastRecordNum: Int = 0
) : BleWritable() {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_OPEN = 1
        const val STATUS_CLOSE = 2

        const val ITEM_LENGTH = 32
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        super.decode()
        mStatus = readInt8().toInt()
        mLastSendRecordTimes = readInt64(ByteOrder.LITTLE_ENDIAN)
        mLastReceivedRecordTimes = readInt64(ByteOrder.LITTLE_ENDIAN)
        // The count occupies a single byte on the wire, so only values that fit in one byte come
        // back unchanged after encode and decode.
        mLastRecordNum = readInt8().toInt()
    }

    override fun encode() {
        super.encode()
        writeInt8(mStatus)
        writeLong(mLastSendRecordTimes, ByteOrder.LITTLE_ENDIAN)
        writeLong(mLastReceivedRecordTimes, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mLastRecordNum)
    }

    override val mLengthToWrite: Int get() = ITEM_LENGTH
}
