/*
 * Serializes one golf hole map for a BLE write. encode emits a fixed 36-byte header of map
 * counters, par, green distances, the two image sizes and dimensions, and the bunker and water
 * counts. It then writes each hazard item as 4 bytes, followed by the raw hole and green image
 * bytes. mLengthToWrite must match this layout, so any field added to encode also needs
 * ITEM_HEADER_LENGTH or the per-item size updated.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/*
 *  Golf Image
 */
class BleGolfImage() : BleWritable() {
    var mTotalMaps = 0

    var mMapIndex = 0

    var mPar = 4                            // Par Int8
    var mFront = 0                      	// Distance to the front of the green
    var mCenter = 0                       // Distance to the middle of the green
    var mBack = 0                    		// Distance to the far side of the green

    var mBanker = arrayListOf<BleGolfImageItem>()                     // Bunker
    var mWater = arrayListOf<BleGolfImageItem>()                      // Stream

    var mholeImageBuffers: ByteArray = ByteArray(0)
    var mHoleWidth = 0
    var mHoleHeight = 0
    var mGreenImageBuffers: ByteArray = ByteArray(0)
    var mGreenWidth = 0
    var mGreenHeight = 0

    var greenImageLen = 0
    var holeGpsDataImageLen = 0

    override fun encode() {
        super.encode()
        writeInt32(mTotalMaps)
        writeInt8(mMapIndex)
        writeInt8(mPar)

        writeInt16(mFront)
        writeInt16(mCenter)
        writeInt16(mBack)

        writeInt32(mholeImageBuffers.size)
        // Height is written before width, for both the hole and the green image; keep this order
        // when changing the layout.
        writeInt16(mHoleHeight)
        writeInt16(mHoleWidth) // 2 bytes

        writeInt32(mGreenImageBuffers.size) // 4 bytes
        writeInt16(mGreenHeight)
        writeInt16(mGreenWidth)

        writeInt32(mBanker.size)
        // Each hazard takes 1 type byte plus a 3-byte distance, which is the 4 bytes per item
        // counted in mLengthToWrite.
        for (it in mBanker) {
            writeInt8(it.type)
            writeInt24(it.distance)
        }

        writeInt32(mWater.size)
        for (it in mWater) {
            writeInt8(it.type)
            writeInt24(it.distance)
        }

        writeBytes(mholeImageBuffers)
        writeBytes(mGreenImageBuffers)
    }

    /**
     * Example: 2 bunkers, 1 water item, a 1000-byte hole image and a 500-byte green image give 36
     * + 1000 + 500 + 8 + 4 = 1548.
     */
    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH + mholeImageBuffers.size + mGreenImageBuffers.size + mBanker.size * 4 + mWater.size * 4


    override fun toString(): String {
        return "BleGolfImage(" +
                "mTotalMaps=$mTotalMaps," +
                "mMapIndex=$mMapIndex," +
                " mPar=$mPar," +
                " mFront=$mFront" +
                " mCenter=$mCenter" +
                "mBack=$mBack" +
                " mholeImageBuffers.size=${mholeImageBuffers.size}" +
                " mHoleWidth=$mHoleWidth" +
                " mHoleHeight=$mHoleHeight" +
                " mGreenImageBuffers.size=${mGreenImageBuffers.size}" +
                " mGreenWidth=$mGreenWidth" +
                " mGreenHeight=$mGreenHeight" +
                " mBanker.size=${mBanker.size}" +
                " mWater.size=${mWater.size}" +
                ")"
    }

    companion object {
        /**
         * Sum of the fixed fields in encode: 4+1+1+2+2+2, then 4+2+2 twice, then two 4-byte
         * counts.
         */
        const val ITEM_HEADER_LENGTH = 36
    }
}
