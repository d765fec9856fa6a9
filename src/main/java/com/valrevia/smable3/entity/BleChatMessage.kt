/*
 * Converts a chat message to and from a fixed binary layout. decode reads fields from the
 * inherited buffer in exactly the order encode writes them, so the two must change together. The
 * layout is three one-byte codes, four padded text fields of 24, 36, 24 and 36 bytes, a 6-byte
 * time, 9 unused bytes, a little-endian 16-bit content length, then the content. mLengthToWrite
 * has to agree with what encode writes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

@Suppress("unused")
data class BleChatMessage(
    var mType: Int = 0,
    var mMessageType: Int = 0,
    var mChatType: Int = 0,
    var mFromUserId: String = "",
    var mFromUserName: String = "",
    var mToUserId: String = "",
    var mToUserName: String = "",
    var mTime: Long = 0,
    var mContent: String = "",
) : BleWritable() {
    companion object {
        const val TYPE_WECHAT = 15
        const val TYPE_WHATSAPP = 6

        const val MESSAGE_TYPE_TEXT = 0
        const val MESSAGE_TYPE_VOICE = 1

        const val CONTACT_TYPE_USER = 0
        const val CONTACT_TYPE_GROUP = 0
        const val CONTACT_TYPE_OFFICIAL = 1
    }

    override fun decode() {
        super.decode()

        mType = readInt8()
        mMessageType = readInt8()
        mChatType = readInt8()
        mFromUserId = readString(24)
        mFromUserName = readString(36)
        mToUserId = readString(24)
        mToUserName = readString(36)
        // The next 6 bytes fill a new BleTime, which is decoded and then turned into milliseconds.
        mTime = BleTime.timeInMillis(BleTime::class.java.newInstance().also {
            it.mBytes = readBytes(6)
            it.decode()
        })
        // These 9 bytes are skipped so the reader reaches the length field; encode writes 9 zero
        // bytes here.
        readBytes(9)
        // The length counts the content's bytes, not its characters.
        val contentLength = readInt16(ByteOrder.LITTLE_ENDIAN)
        mContent = readString(contentLength)
    }

    override fun encode() {
        super.encode()

        writeInt8(mType)
        writeInt8(mMessageType)
        writeInt8(mChatType)
        writeStringWithFix(mFromUserId, 24)
        writeStringWithFix(mFromUserName, 36)
        writeStringWithFix(mToUserId, 24)
        writeStringWithFix(mToUserName, 36)
        writeObject(BleTime.ofLocal(mTime))
        writeBytes(ByteArray(9))
        // The size is taken from the encoded bytes, so a two-byte character adds 2 to the length,
        // not 1.
        val contentBytes = mContent.toByteArray()
        val contentLength = contentBytes.size
        writeInt16(contentLength, ByteOrder.LITTLE_ENDIAN)
        writeStringWithFix(mContent, contentLength)
    }

    /**
     * The fixed part is 3 + 120 + 6 + 9 + 2 = 140 bytes, so a content of "hi" gives 142. This sum
     * must follow every change to encode.
     */
    override val mLengthToWrite: Int get() = 3 + (24 + 36) * 2 + 6 + 9 + 2 + mContent.toByteArray().size

    override fun toString(): String =
        "BleChatMessage(" +
                "mType=$mType, " +
                "mMessageType=$mMessageType, " +
                "mChatType=$mChatType, " +
                "mFromUserId=$mFromUserId, " +
                "mFromUserName=$mFromUserName, " +
                "mToUserId=$mToUserId, " +
                "mToUserName=$mToUserName, " +
                "mTime=${BleReadable.timeFormat().format(mTime)}, " +
                "mContent=$mContent" +
                ")"
}
