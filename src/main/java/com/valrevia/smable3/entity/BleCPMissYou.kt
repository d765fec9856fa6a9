/*
 * Converts a "miss you" message, which holds text, an image and audio, to and from a
 * variable-length binary layout. Every length and size is written before the payload it describes,
 * so decode can size each read: user byte, 64-bit time, two 32-bit miss times, two content length
 * bytes, both texts, image and audio sizes, the audio type byte, then the image and audio bytes.
 * mLengthToWrite repeats encode's text caps so the declared size matches what encode emits.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPMissYou (
    var mUser: Int = 0,
    var mTime: Long = 0,
    var mMissTime: Int = 0,
    var mCPMissTime: Int = 0,
    var mContent1: String = "",
    var mContent2: String = "",
    var mAudioType: Int = 0,
    var mImageData: ByteArray = byteArrayOf(), //图片数据
    var mAudioData: ByteArray = byteArrayOf()// 语音数据
) : BleWritable() {
    /**
     * Both caps are UTF-8 byte counts, not character counts.
     */
    companion object {
        const val CONTENT_MAX_LENGTH = 60 // 1st content
        const val CONTENT_2_MAX_LENGTH = 25 // 2nd content
    }
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        super.decode()
        mUser = readInt8().toInt()
        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mMissTime = readInt32(ByteOrder.LITTLE_ENDIAN)
        mCPMissTime = readInt32(ByteOrder.LITTLE_ENDIAN)
        // Both length bytes come before either text, matching encode, so they must be read first.
        val contentLength1 = readInt8()
        val contentLength2 = readInt8()
        mContent1 = readString(contentLength1.toInt())
        mContent2 = readString(contentLength2.toInt())
        // The sizes and the audio type come before the payloads, and the image is read before the
        // audio, as encode writes them.
        val imageSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        val audioSize = readInt32(ByteOrder.LITTLE_ENDIAN)
        mAudioType = readInt8().toInt()

        mImageData = readBytes(imageSize)
        mAudioData = readBytes(audioSize)
    }

    override fun encode() {
        super.encode()
        writeInt8(mUser)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mMissTime, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mCPMissTime, ByteOrder.LITTLE_ENDIAN)

        var contentLength1 = 0
        var contentLength2 = 0
        if (mContent1.isNotEmpty()) {
            val contentByte = mContent1.toByteArray()
            // Text longer than the cap is clipped to it: a 70-byte first text is given length 60
            // and written as 60 bytes.
            contentLength1 = if (contentByte.size <= CONTENT_MAX_LENGTH) {
                contentByte.size
            } else {
                CONTENT_MAX_LENGTH
            }
        }
        if (mContent2.isNotEmpty()) {
            val contentByte2 = mContent2.toByteArray()
            contentLength2 = if (contentByte2.size <= CONTENT_2_MAX_LENGTH) {
                contentByte2.size
            } else {
                CONTENT_2_MAX_LENGTH
            }
        }
        writeInt8(contentLength1)
        writeInt8(contentLength2)
        // Empty text writes only its zero length byte; decode then reads a zero-length string.
        if (contentLength1 > 0) {
            writeStringWithFix(mContent1, contentLength1)
        }
        if (contentLength2 > 0) {
            writeStringWithFix(mContent2, contentLength2)
        }

        val imageSize: Int = mImageData.size
        val audioSize: Int = mAudioData.size
        writeInt32(imageSize, ByteOrder.LITTLE_ENDIAN)
        writeInt32(audioSize, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mAudioType)

        if (imageSize > 0) {
            writeBytes(mImageData)
        }
        if (audioSize > 0) {
            writeBytes(mAudioData)
        }
    }

    /**
     * This has to equal the byte count encode writes, so any change to a cap or field here must
     * also be made in encode.
     */
    override val mLengthToWrite: Int get() {
        var dynamicContentLength = 0
        if (mContent1.isNotEmpty()) {
            val contentByte = mContent1.toByteArray()
            dynamicContentLength += if (contentByte.size <= CONTENT_MAX_LENGTH) {
                contentByte.size
            } else {
                CONTENT_MAX_LENGTH
            }
        }
        if (mContent2.isNotEmpty()) {
            val contentByte2 = mContent2.toByteArray()
            dynamicContentLength += if (contentByte2.size <= CONTENT_2_MAX_LENGTH) {
                contentByte2.size
            } else {
                CONTENT_2_MAX_LENGTH
            }
        }
        // The fixed part is 28 bytes. With a first text of "hello", an empty second text, a
        // 10-byte image and no audio, the total is 28 + 5 + 10 = 43.
        return 1 + 8 + 4 + 4 + 2 + dynamicContentLength + 4 + mImageData.size + 4 + 1 + mAudioData.size
    }

    /**
     * The arrays are shown by size only, which keeps large image and audio payloads out of the
     * string.
     */
    override fun toString(): String {
        return "BleCPMissYou(mUser=$mUser, mTime=$mTime, mMissTime=$mMissTime, mCPMissTime=$mCPMissTime, " +
            "mContent1='$mContent1', mContent2='$mContent2', mAudioType=$mAudioType, " +
            "mImageData=${mImageData.size}, mAudioData=${mAudioData.size})"
    }

}
