/*
 * Serializes an anniversary entry to and from a fixed-size little-endian record: a user byte, two
 * 64-bit times, a type byte, seven zero bytes, then title and content, each after a 16-bit byte
 * count and in a slot sized by its max constant. decode reads fields in exactly the order encode
 * writes them, so any layout change must be made in both.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPAnniversary(
    var mUser: Int = 0,
    var mTime: Long = 0,
    var mAnniversaryTime: Long = 0,
    var mType: Int = 0,                // 0 - create, 1 - update, 2 - delete
    var mTitle: String = "",           // utf-8
    var mContent: String = ""          // utf-8
) : BleWritable() {

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1
        const val TYPE_DELETE = 2

        const val TITLE_MAX_LENGTH = 40
        const val CONTENT_MAX_LENGTH = 100 * 3
    }

    override fun decode() {
        super.decode()
        mUser = readInt8()
        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mAnniversaryTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mType = readInt8()
        // Skips the seven padding bytes; the 16-bit length prefixes below are read and discarded,
        // and the strings are taken from their fixed-size slots.
        readBytes(7)
        readInt16(ByteOrder.LITTLE_ENDIAN)
        mTitle = readString(TITLE_MAX_LENGTH)
        readInt16(ByteOrder.LITTLE_ENDIAN)
        mContent = readString(CONTENT_MAX_LENGTH)
    }

    override fun encode() {
        super.encode()
        writeInt8(mUser)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeLong(mAnniversaryTime, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mType)
        writeBytes(ByteArray(7))

        writeInt16(mTitle.toByteArray().size, ByteOrder.LITTLE_ENDIAN)
        writeStringWithMax(mTitle, TITLE_MAX_LENGTH)
        writeInt16(mContent.toByteArray().size, ByteOrder.LITTLE_ENDIAN)
        writeStringWithMax(mContent, CONTENT_MAX_LENGTH)
    }

    /**
     * Fixed total of 1 + 16 + 1 + 7 + 2 + 40 + 2 + 300 = 369 bytes, whatever the actual string
     * lengths are.
     */
    override val mLengthToWrite: Int
        get() = 1 + 2 * 8 + 1 + 7 + 2 + TITLE_MAX_LENGTH + 2 + CONTENT_MAX_LENGTH

    override fun toString(): String {
        return "BleCPAnniversary(mUser=$mUser, mTime=$mTime, mAnniversaryTime=$mAnniversaryTime, mType=$mType, mTitle='$mTitle', mContent='$mContent')"
    }
}
