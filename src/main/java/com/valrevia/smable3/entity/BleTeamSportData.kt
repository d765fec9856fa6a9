/*
 * Decodes a 20-byte team-sport record from BLE data, reading each field in fixed little-endian
 * wire order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

// 20byte
data class BleTeamSportData(
    var mDistance: Int = 0,
    var mPace: Int = 0,
    var mBpm: Int = 0,
    var mLongitude: Float = 0f,
    var mLatitude: Float = 0f,
) : BleReadable() {
    companion object {
        const val ITEM_LENGTH = 20
    }

    /**
     * Reads 4+4+1+4+4 = 17 bytes, then skips 3 reserved bytes, for a total of ITEM_LENGTH 20.
     */
    override fun decode() {
        super.decode()
        mDistance = readInt32(ByteOrder.LITTLE_ENDIAN)
        mPace = readInt32(ByteOrder.LITTLE_ENDIAN)
        mBpm = readUInt8()
        mLongitude = readFloat(ByteOrder.LITTLE_ENDIAN)
        mLatitude = readFloat(ByteOrder.LITTLE_ENDIAN)
        //预留位
        skip(3)
    }
}
