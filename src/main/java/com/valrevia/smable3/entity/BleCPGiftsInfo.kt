/*
 * Converts a gift record to and from a binary layout using the BleWritable read and write helpers.
 * Both decode and encode use the same field order: a one-byte type, a little-endian 16-bit gift
 * id, a little-endian 64-bit time, a one-byte content length, then the content bounded by
 * CONTENT_MAX_LENGTH.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPGiftsInfo(
    var mType: Int = 0,
    var mGiftsId: Int = 0,
    var mTime: Long = 0,
    var mContent: String = ""
) : BleWritable() {

    companion object {
        const val CONTENT_MAX_LENGTH = 96
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        super.decode()
        mType = readInt8().toInt()
        mGiftsId = readInt16(ByteOrder.LITTLE_ENDIAN).toInt()
        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        // The content length byte is read only to advance past it; the content is then read with
        // CONTENT_MAX_LENGTH instead of this value.
        readInt8()
        mContent = readString(CONTENT_MAX_LENGTH)
    }

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeInt16(mGiftsId, ByteOrder.LITTLE_ENDIAN)
        writeLong(mTime,ByteOrder.LITTLE_ENDIAN)
        val content = mContent.toByteArray()
        // The length is the UTF-8 byte count, not the character count, so "hi" gives 2.
        writeInt8(content.size)
        writeStringWithMax(mContent, CONTENT_MAX_LENGTH)
    }
    override val mLengthToWrite: Int get() = 116

    override fun toString(): String {
        return "BleCPGiftsInfo(mType=$mType, mGiftsId=$mGiftsId, mTime=$mTime, mContent='$mContent')"
    }

}
