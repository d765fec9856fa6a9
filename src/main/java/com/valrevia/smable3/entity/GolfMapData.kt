/*
 * Wraps golf map bytes and a type for BLE writing; encode writes a type byte, a little-endian
 * 32-bit length, then the bytes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class GolfMapData(var mapData: ByteArray? = null, val type: Int = 0):
    BleWritable() {

    /**
     * One type byte plus four length bytes plus the data, so a null map gives 5.
     */
    override val mLengthToWrite: Int
        get() = 5 + (mapData?.size ?: 0)

    override fun encode() {
        super.encode()
        writeInt8(type)
        writeInt32(mapData?.size ?: 0, ByteOrder.LITTLE_ENDIAN)
        mapData?.let { writeBytes(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GolfMapData) return false

        // Compares the array contents rather than the references, and two null arrays count as
        // equal.
        if (!mapData.contentEquals(other.mapData)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mapData?.contentHashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "GolfMapData(type=$type, mapData=${mapData?.size ?: 0})"
    }
}
