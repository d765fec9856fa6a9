/*
 * Serializes a sport launch request into a fixed 12-byte little-endian record: sport id, then
 * mode, then zero padding.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleLaunchDeviceSport(
    var mSportId: Int = 0,
    var mSportMode: Int = 0,
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 12
    }

    override fun encode() {
        super.encode()
        writeInt32(mSportId, ByteOrder.LITTLE_ENDIAN)
        writeInt16(mSportMode, ByteOrder.LITTLE_ENDIAN)
        // reserved padding up to ITEM_LENGTH
        writeBytes(ByteArray(6))
    }

    /**
     * The fields take 4 + 2 + 6 = 12 bytes, so the encoded body matches this length.
     */
    override val mLengthToWrite: Int
        get() = ITEM_LENGTH
}
