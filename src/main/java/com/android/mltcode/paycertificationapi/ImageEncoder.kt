package com.android.mltcode.paycertificationapi

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Encodes raw pixels (as Bitmap.copyPixelsToBuffer gives them) into an image file the watch reads:
 * "png", or "bmp" with the pixels as they are.
 */
object ImageEncoder {

    /**
     * [pixels] holds rows of [width] pixels of [bitsPerPixel] bits (16: RGB565, 32: ARGB8888),
     * starting at byte [offset]; [topDown] keeps the rows top first in a bmp (else bottom first, as
     * bmp files usually are).
     */
    @JvmStatic
    fun encode(format: String, pixels: ByteArray, width: Int, bitsPerPixel: Int, offset: Int, topDown: Boolean): ByteArray {
        val bytesPerPixel = bitsPerPixel / 8
        val rowSize = width * bytesPerPixel
        val height = (pixels.size - offset) / rowSize
        return if (format == "png") {
            val bitmap = Bitmap.createBitmap(width, height, if (bitsPerPixel == 16) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels, offset, rowSize * height))
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        } else {
            bmp(pixels, offset, width, height, bitsPerPixel, topDown)
        }
    }

    private fun bmp(pixels: ByteArray, offset: Int, width: Int, height: Int, bitsPerPixel: Int, topDown: Boolean): ByteArray {
        val rowSize = width * bitsPerPixel / 8
        val stride = (rowSize + 3) / 4 * 4
        // 14 file header + 40 info header + 12 colour masks
        val headerSize = 14 + 40 + 12
        val buffer = ByteBuffer.allocate(headerSize + stride * height).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put('B'.code.toByte()).put('M'.code.toByte()).putInt(buffer.capacity()).putInt(0).putInt(headerSize)
        buffer.putInt(40).putInt(width).putInt(if (topDown) -height else height).putShort(1).putShort(bitsPerPixel.toShort())
        buffer.putInt(3).putInt(stride * height).putInt(2835).putInt(2835).putInt(0).putInt(0)
        if (bitsPerPixel == 16) buffer.putInt(0xF800).putInt(0x07E0).putInt(0x001F)
        else buffer.putInt(0x000000FF).putInt(0x0000FF00).putInt(0x00FF0000)
        for (i in 0 until height) {
            val row = if (topDown) i else height - 1 - i
            buffer.put(pixels, offset + row * rowSize, rowSize)
            buffer.position(buffer.position() + stride - rowSize)
        }
        return buffer.array()
    }
}
