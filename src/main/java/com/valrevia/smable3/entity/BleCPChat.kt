/*
 * Converts one chat message to and from its BLE byte layout: a user byte, an 8-byte little-endian
 * timestamp, a content-type byte, five reserved bytes, a voice-duration byte, a 4-byte
 * little-endian data length, then the data itself. decode and encode handle the fields in the same
 * order, and mLengthToWrite must equal what encode emits.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPChat(
    var mUser: Int = 0,        // 用户类型（0：me，1：cp）
    var mTime: Long = 0,       // 时间戳（秒）
    var mContentType: Int = 0, // 内容类型
    var mVoiceDuration: Int,   // 语音时间
    var mData: ByteArray = byteArrayOf(), // 数据
) : BleWritable() {

    companion object {
        const val CONTENT_TYPE_TEXT = 0
        const val CONTENT_TYPE_IMAGE = 1
        const val CONTENT_TYPE_VIDEO = 2
        const val CONTENT_TYPE_EMOJI = 3
        const val CONTENT_TYPE_LOCATION = 4
        const val CONTENT_TYPE_OPUS = 5
        const val CONTENT_TYPE_AAC = 6
        const val CONTENT_TYPE_DELETE = 7
        const val CONTENT_TYPE_UNDO = 8
    }

    override fun decode() {
        super.decode()

        mUser = readInt8().toInt()
        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mContentType = readInt8().toInt()
        // Skips the five reserved bytes, so the voice-duration byte is read at offset 15.
        readBytes(5)
        mVoiceDuration = readUInt8()
        // The 4-byte length prefix sets how many following bytes are taken as mData.
        val size = readInt32(ByteOrder.LITTLE_ENDIAN)
        mData = readBytes(size)
    }

    override fun encode() {
        super.encode()

        writeInt8(mUser)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mContentType)
        writeBytes(ByteArray(5)) // Reserved
        writeInt8(mVoiceDuration)
        writeInt32(mData.size, ByteOrder.LITTLE_ENDIAN)
        writeBytes(mData)
    }

    /**
     * Grouped differently from encode, but the total is the same fixed 20 bytes (1+8+1+5+1+4) plus
     * the data, e.g. 120 for 100 data bytes.
     */
    override val mLengthToWrite: Int get() = 4 + 8 + 4 + 4 + mData.size

    override fun toString(): String {
        return "BleCPChat(mUser=$mUser, mTime=$mTime, mContentType=$mContentType, mVoiceDuration=$mVoiceDuration, mData=${mData.size})"
    }
}
