package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/*
 *  Golf location data related to GPS
 */
class BleGolfLocation() : BleWritable() {
    var mElevation = 0 // Elevation altitude
    var mFront = 0 // Distance to the front of the green
    var mCenter = 0 // Distance to the middle of the green
    var mBack = 0 // Distance to the far side of the green

    var mBanker = arrayListOf<BleGolfImageItem>()// Bunker
    var mWater = arrayListOf<BleGolfImageItem>() // Stream

    var mMapIndex = 0

    /**
     * Fixed fields total 12 bytes: elevation and map index take 1 byte each, then three 2-byte
     * distances and two 2-byte list counts.
     */
    override fun encode() {
        super.encode()

        writeInt8(mElevation)
        writeInt8(mMapIndex) // 2 bytes
        writeInt16(mFront)
        writeInt16(mCenter)
        writeInt16(mBack)

        // List counts are 2 bytes here, unlike the 4-byte counts in BleGolfImage.
        writeInt16(mBanker.size)
        for (it in mBanker) {
            writeInt8(it.type)
            writeInt24(it.distance)
        }
        writeInt16(mWater.size)
        for (it in mWater) {
            writeInt8(it.type)
            writeInt24(it.distance)
        }
    }

    /**
     * Example: 3 bunkers and 2 waters give 12 + 5 * 4 = 32 bytes.
     */
    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH + mBanker.size * 4 + mWater.size * 4

    override fun toString(): String {
        return "BleGolfLocation(" +
                ",mMapIndex=$mMapIndex," +
                " mElevation=$mElevation" +
                "mFront=$mFront" +
                " mCenter=$mCenter" +
                "mBack=$mBack" +
                " mBanker=$mBanker" +
                " mWater=$mWater" +
                ")"
    }

    companion object {
        const val ITEM_HEADER_LENGTH = 12
    }
}
