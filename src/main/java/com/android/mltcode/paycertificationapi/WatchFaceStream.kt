package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Bitmap
import com.valrevia.smable3.component.BleProtocol
import com.valrevia.smable3.watchface.WatchFaceElement
import com.valrevia.smable3.watchface.WatchFaceHeader
import com.valrevia.smable3.watchface.WatchFaceResourceDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds a watch-face file from a background picture: the header, one element showing the picture,
 * its resource descriptor, then the picture's ARGB8888 pixels. The header holds the whole size and the
 * CRC-16 of what follows it.
 */
abstract class WatchFaceStream(protected val context: Context) {
    private var background: Bitmap? = null

    fun setBackground(bitmap: Bitmap) {
        background = bitmap
    }

    fun build(): ByteArray {
        val bg = background ?: throw IllegalStateException("no background")
        val pixels = IntArray(bg.width * bg.height)
        bg.getPixels(pixels, 0, bg.width, 0, 0, bg.width, bg.height)
        val data = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        pixels.forEach { data.putInt(it) }

        val element = WatchFaceElement(resDescCount = 1, resDescIndex = 0)
        val dataOffset = HEADER_SIZE + ELEMENT_SIZE + DESCRIPTOR_SIZE
        val descriptor = WatchFaceResourceDescriptor(
            dataSize = pixels.size * 4,
            dataOffset = dataOffset,
            imageDesc = WatchFaceResourceDescriptor.ImageDesc(
                paletteFormat = 0, compressMode = 0, width = bg.width, height = bg.height
            )
        )
        val body = element.toByteArray() + descriptor.toByteArray() + data.array()
        val header = WatchFaceHeader(size = HEADER_SIZE + body.size, crc = BleProtocol.crc16(body))
        return header.toByteArray() + body
    }

    companion object {
        const val HEADER_SIZE = 64
        const val ELEMENT_SIZE = 64
        const val DESCRIPTOR_SIZE = 32
    }
}
