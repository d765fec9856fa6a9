/*
 * Carries one golf hole's scoring data as a fixed 12-byte record, decoding it from bytes and
 * encoding it back in the same field order, and prints every field in toString.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

class BleWatchScoreSegment : BleWritable() {
    companion object {
        const val ITEM_HEADER_LENGTH = 12
    }

    var mFairwayHit: Int = 0
    var mGreenInRegulation: Int = 0
    var mHandicap: Int = 0
    var mHoleId: Int = 0
    var mPar: Int = 0
    var mPuttCount: Int = 0
    var mReserved: Int = 0
    var mStartTime: Long = 0
    var mStrokeCount: Int = 0

    override fun decode() {
        super.decode()
        // Hole id is read signed while the other single bytes are read unsigned; encode writes
        // every byte field with writeInt8.
        mHoleId = readInt8()
        mPar = readUInt8()
        mHandicap = readUInt8()
        mStrokeCount = readUInt8()
        mPuttCount = readUInt8()
        mFairwayHit = readUInt8()
        mGreenInRegulation = readUInt8()
        // Kept as Long so an unsigned 32-bit value above Int.MAX_VALUE still fits.
        mStartTime = readUInt32(ByteOrder.LITTLE_ENDIAN)
        mReserved = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mHoleId)
        writeInt8(mPar)
        writeInt8(mHandicap)
        writeInt8(mStrokeCount)
        writeInt8(mPuttCount)
        writeInt8(mFairwayHit)
        writeInt8(mGreenInRegulation)
        writeUInt32(mStartTime, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mReserved)
    }

    /**
     * Seven 1-byte fields, 4 bytes of start time and 1 reserved byte: 7 + 4 + 1 = 12.
     */
    override val mLengthToWrite: Int
        get() = 12

    override fun toString(): String {
        return ("\n" +
                "            BleWatchScoreSegment(mHoleId=$mHoleId,mPar=$mPar,mHandicap=$mHandicap,mStrokeCount=$mStrokeCount,mPuttCount=$mPuttCount,mFairWayHit=$mFairwayHit,mGreenInRegulation=$mGreenInRegulation,mReserved=$mReserved,mStartTime=$mStartTime)\n" +
                "        ").trimIndent()
    }
}
