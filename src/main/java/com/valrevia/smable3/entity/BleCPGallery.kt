/*
 * Encodes a local album picture as an 8-byte timestamp, the thumbnail and image lengths as
 * little-endian 4-byte values, then the thumbnail bytes followed by the image bytes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * 本地相册
 */
data class BleCPGallery(
    var mTime: Long = 0, // Time, unit: second
    var mThumbData: ByteArray = byteArrayOf(), // Thumbnail data
    var mImageData: ByteArray = byteArrayOf() // Image data
) : BleWritable() {
    override fun encode() {
        super.encode()

        mTime.let { writeLong(it, ByteOrder.LITTLE_ENDIAN) }
        mThumbData.size.let { writeInt32(it, ByteOrder.LITTLE_ENDIAN) }
        mImageData.size.let { writeInt32(it, ByteOrder.LITTLE_ENDIAN) }
        writeBytes(mThumbData)
        writeBytes(mImageData)
    }

    /**
     * 8 bytes of timestamp plus 8 for the two length fields; a 2000-byte thumbnail and a
     * 50000-byte image give 52016.
     */
    override val mLengthToWrite: Int get() = 8 + 8 + mThumbData.size + mImageData.size

    override fun toString(): String {
        return "BleCPGallery(mTime=$mTime, mThumbData=${mThumbData.size}, mImageData=${mImageData.size})"
    }
}
