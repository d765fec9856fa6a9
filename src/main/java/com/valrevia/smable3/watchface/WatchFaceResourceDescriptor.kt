/*
 * Encodes one 32-byte little-endian resource descriptor. The first word packs type into bits 0-7
 * and dataSize into bits 8-31, and the data offset follows it. For type 0, an optional 24-byte
 * ImageDesc fills bytes 8-31; otherwise those bytes stay zero.
 */
package com.valrevia.smable3.watchface

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class WatchFaceResourceDescriptor(
    val type: Byte = 0x00, // uint8, +0
    var dataSize: Int, // uint24 +1
    val dataOffset: Int, // uint32, +4
    val imageDesc: ImageDesc? = null // char[24], +8
) {
    data class ImageDesc(
        val colorFormat: Int = WatchFaceEnumUtil.ImageType.LV_COLOR_FORMAT_ARGB8888.value.toInt(), // uint8, +0
        val paletteFormat: Int, // bits 8-10
        val compressMode: Int, // bits 11-15
        val reversedTop: Int = 0, // bits 16-31
        val width: Int, // uint16, +4
        val height: Int, // uint16, +6
        val reversed: ByteArray = ByteArray(16) // char[16], +8
    ) {

        fun toByteArray(): ByteArray {
            val buffer = ByteBuffer.allocate(24)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // Nothing is masked, so each value must fit its bit range: colorFormat in 8 bits,
            // paletteFormat in 3 and compressMode in 5. For example, colorFormat 5, paletteFormat
            // 1 and compressMode 2 give 0x1105.
            buffer.putInt(reversedTop shl 16 or (compressMode shl 11) or (paletteFormat shl 8) or colorFormat)
            buffer.putShort(width.toShort())
            buffer.putShort(height.toShort())
            // Padding ends the 24 bytes, so a shorter array leaves zeros.
            buffer.put(reversed.take(16).toByteArray())
            return buffer.array()
        }

        override fun toString(): String {
            return "ImageDesc{colorFormat=$colorFormat, paletteFormat=$paletteFormat, compressMode=$compressMode, reversedTop=$reversedTop, width=$width, height=$height}"
        }
    }

    fun toByteArray(): ByteArray {
        val buffer = ByteBuffer.allocate(32)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // The shift drops the top 8 bits of dataSize, and the mask stops a negative type from
        // sign-extending. For example, dataSize 0x012345 with type 0 gives 0x01234500, which is
        // written as 00 45 23 01.
        buffer.putInt((dataSize shl 8) or (type.toInt() and 0xff))
        buffer.putInt(dataOffset)
        // With a non-zero type or a null imageDesc, bytes 8-31 keep the zeros from allocate, so
        // the output is always 32 bytes.
        if (type == 0x00.toByte() && imageDesc != null) {
            buffer.put(imageDesc.toByteArray())
        }
        return buffer.array()
    }

    override fun toString(): String {
        return "WatchFaceResourceDescriptor{type=$type, dataSize=$dataSize}, dataOffset=$dataOffset, imageDesc=$imageDesc}"
    }
}
