/*
 * Sends two images in one payload: both sizes as little-endian 32-bit ints, then the two byte
 * arrays back to back; only encoding is provided.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPAvatar(
    var mMeImageData: ByteArray = byteArrayOf(),
    var mCPImageData: ByteArray = byteArrayOf(),
) : BleWritable() {

    override fun encode() {
        super.encode()

        writeInt32(mMeImageData.size, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mCPImageData.size, ByteOrder.LITTLE_ENDIAN)
        writeBytes(mMeImageData)
        writeBytes(mCPImageData)
    }

    /**
     * Example: images of 1000 and 2000 bytes give 8 + 1000 + 2000 = 3008.
     */
    override val mLengthToWrite: Int
        get() = 8 + mMeImageData.size + mCPImageData.size

    override fun toString(): String {
        return "BleCPAvatar(mMeImageData=${mMeImageData.size}, mCPImageData=${mCPImageData.size})"
    }
}
