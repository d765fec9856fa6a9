/*
 * Builds the fixed 64-byte little-endian header of a watch-face binary. The constructor holds each
 * field with defaults, and toByteArray writes them in declared order at the byte offsets noted
 * beside each field. size and crc are the only mutable fields, so they can be set after
 * construction and before serializing.
 */
package com.valrevia.smable3.watchface

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class WatchFaceHeader(
    val magic: ByteArray = "WFB".toByteArray() + 0, // char[4], 0-3
    val timestamp: Long = System.currentTimeMillis(), // uint32, 4-7
    var size: Int = 0, // uint32, 8-11
    var crc: Int = 0, // uint16, 12-13
    val platform: Int = WatchFaceEnumUtil.McuPlatform.JL707N.value, // uint8, 14
    val elementCount: Int = 1, // uint8, 15
    val resDescCount: Int = 1, // uint16, 16-17
    val version: Int = 0, // uint8, 18
    val feature: Int = 0, // uint8, 19
    val type: Int = 0, // uint8, 20
    val reversed: ByteArray = ByteArray(43) // char[43], 21-63
) {

    fun toByteArray(): ByteArray {
        val buffer = ByteBuffer.allocate(64)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(magic.take(4).toByteArray())
        // Only the low 32 bits of the millisecond clock survive; for example, 1,700,000,000,000 is
        // stored as 3,487,918,080 when read unsigned.
        buffer.putInt(timestamp.toInt())
        buffer.putInt(size)
        // Narrowing keeps the low 16 bits, so a crc of 0x1ABCD is written as 0xABCD.
        buffer.putShort(crc.toShort())
        buffer.put(platform.toByte())
        buffer.put(elementCount.toByte())
        buffer.putShort(resDescCount.toShort())
        buffer.put(version.toByte())
        buffer.put(feature.toByte())
        buffer.put(type.toByte())
        // This is the last field, so a shorter array leaves trailing zeros from allocate.
        buffer.put(reversed.take(43).toByteArray())
        return buffer.array()
    }

    override fun toString(): String {
        return "WatchFaceHeader{size=$size, crc=$crc}, elementCount=$elementCount, resDescCount=$resDescCount}"
    }
}
