/*
 * Reads and writes an 8-byte golf score record made of five single-byte counters, a 2-byte total
 * par and one padding byte. decode and encode follow the same field order. Any change to the
 * layout must update both methods and ITEM_HEADER_LENGTH together.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

class BleGolfScore() : BleWritable() {
    var mMapId = 0
    var mTotalNumberOfSwings = 0
    var mNumberOfPutts = 0
    var mIsToEnterTheLane = 0
    var mGreensweepingRate = 0
    var mTotalPar = 0
    var mTime = 0

    override fun decode() {
        super.decode()
        mMapId = readUInt8()
        mTotalNumberOfSwings = readUInt8()
        mNumberOfPutts = readUInt8()
        mIsToEnterTheLane = readUInt8()
        mGreensweepingRate = readUInt8()
        mTotalPar = readUInt16()
        // Consumes the trailing padding byte so that the read covers all 8 bytes.
        readInt8();
    }

    override fun encode() {
        super.encode()
        writeInt8(mMapId)
        writeInt8(mTotalNumberOfSwings)
        writeInt8(mNumberOfPutts)
        writeInt8(mIsToEnterTheLane)
        writeInt8(mGreensweepingRate)
        writeInt16(mTotalPar)
        // Padding byte, giving 5 + 2 + 1 = 8, which matches ITEM_HEADER_LENGTH.
        writeInt8(0)
    }

    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH

    override fun toString(): String {
        return "BleGolfScore(" +
                "mMapId=$mMapId, " +
                "mTotalNumberOfSwings=$mTotalNumberOfSwings," +
                "mNumberOfPutts=$mNumberOfPutts" +
                " mIsToEnterTheLane=$mIsToEnterTheLane" +
                " mGreensweepingRate=$mGreensweepingRate" +
                " mTotalPar=$mTotalPar" +
                "  )"
    }

    companion object {
        const val ITEM_HEADER_LENGTH = 8
    }
}
