package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import com.valrevia.smable3.BleKey

/**
 * One packet of a stream (a file sent to the device): the key, the stream's type (what the data is
 * for, where one key carries several kinds; 0 for most), the total size, this packet's offset,
 * then the bytes.
 */
class BleStreamPacket(
    var mBleKey: BleKey = BleKey.NONE,
    var mSize: Int = 0,
    var mIndex: Int = 0,
    var mPacket: ByteArray = ByteArray(0),
    var mType: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = HEADER_LENGTH + mPacket.size

    override fun encode() {
        super.encode()
        writeInt16(mBleKey.mKey)
        writeInt8(mType)
        writeInt32(mSize)
        writeInt32(mIndex)
        writeBytes(mPacket)
    }

    override fun decode() {
        super.decode()
        mBleKey = BleKey.fromValue(readUInt16())
        mType = readUInt8()
        mSize = readInt32()
        mIndex = readInt32()
        mPacket = readBytes(mRemaining)
    }

    companion object {
        const val HEADER_LENGTH = 11
        /** The largest stream packet; a screen may set it for the streams it sends. */
        @JvmField
        var BUFFER_MAX_SIZE = 4096L
    }
}
