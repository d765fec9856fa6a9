/*
 * Decodes a workout segment record from BLE bytes: a header with start, end, length, segment
 * count, mode and a reserved word, then one entry per segment. Each entry adds one item to each of
 * three parallel lists. Reads advance a cursor, so their order must match the byte layout.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

data class BleWorkout4Segmentation(
    var mStart: Int = 0,
    var mEnd: Int = 0,
    var mLength: Int = 0,
    var mSize: Int = 0,

    var mMode: Int = 0,

    var mReserve: Int = 0,
    var mDistanceList: MutableList<Int> = mutableListOf(),
    var mDurationList: MutableList<Int> = mutableListOf(),
    var mValueList: MutableList<Int> = mutableListOf(),
) : BleReadable() {
    override fun decode() {
        super.decode()

        this.mStart = readInt32(mByteOrder)
        this.mEnd = readInt32(mByteOrder)
        this.mLength = readInt16(mByteOrder)
        this.mSize = readUInt8()

        this.mMode = readUInt8()

        this.mReserve = readInt32(mByteOrder)


        // Clearing keeps a repeated decode from appending to entries from an earlier decode.
        this.mDistanceList.clear()
        this.mDurationList.clear()
        this.mValueList.clear()

        for (i in 0 until mSize) {
            this.mDurationList.add(readInt32(mByteOrder))
            this.mDistanceList.add(readInt32(mByteOrder))
            when (mMode) {
                // These modes carry a float value, stored scaled by 100
                0xa6,
                0x0a -> {
                    // For example, 12.345 becomes 1234, since toInt truncates.
                    this.mValueList.add((readFloat(mByteOrder)*100).toInt())
                }
                else -> {
                    this.mValueList.add(readInt32(mByteOrder))
                }
            }
        }
    }

    companion object {
        /**
         * This is shared by all instances, so changing it affects every later decode.
         */
        var mByteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN
    }
}
