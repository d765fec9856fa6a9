/*
 * Parses voice data; there is no encode. The header holds a 6-byte time, a little-endian unsigned
 * 16-bit packet length, and status, mode, type and chat-type bytes. Four padded text fields and 32
 * skipped bytes follow, so the packet starts 164 bytes in. The length read earlier decides how
 * many trailing bytes go into mPacket.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

@Suppress("unused")
data class BleChatVoice(
    var mTime: Long = 0,
    var mLength: Int = 0,
    var mStatus: Int = 0,
    var mMode: Int = 0,
    var mType: Int = 0,
    var mChatType: Int = 0,
    var mFromUserId: String = "",
    var mFromUserName: String = "",
    var mToUserId: String = "",
    var mToUserName: String = "",
    var mPacket: ByteArray = ByteArray(0),
) : BleReadable() {
    companion object {
        const val TRANSFER_STATUS_START = 0
        const val TRANSFER_STATUS_GO_ON = 1
        const val TRANSFER_STATUS_END = 2
        const val TRANSFER_STATUS_SUSPEND = 3

        const val MODE_NORMAL = 0
        const val MODE_TO_TEXT = 1

        const val TYPE_WECHAT = 15
        const val TYPE_WHATSAPP = 6
    }

    override fun decode() {
        super.decode()

        mTime = BleTime.timeInMillis(BleTime::class.java.newInstance().also {
            it.mBytes = readBytes(6)
            it.decode()
        })
        // The value is unsigned, from 0 to 65535, and it is used later to size mPacket.
        mLength = readUInt16(ByteOrder.LITTLE_ENDIAN)
        mStatus = readUInt8()
        mMode = readUInt8()
        mType = readInt8()
        mChatType = readInt8()
        mFromUserId = readString(24)
        mFromUserName = readString(36)
        mToUserId = readString(24)
        mToUserName = readString(36)
        // These 32 bytes are skipped to reach the packet; their content is not kept.
        readBytes(32)
        // With mLength 200, this reads 200 bytes, so the whole record spans 164 + 200 = 364 bytes.
        mPacket = readBytes(mLength)
    }

    /**
     * mPacket is printed as its size only, not its bytes.
     */
    override fun toString(): String =
        "BleChatVoice(" +
                "mTime=${BleReadable.timeFormat().format(mTime)}, " +
                "mLength=${mLength}, " +
                "mStatus=${mStatus}, " +
                "mMode=${mMode}, " +
                "mType=$mType, " +
                "mChatType=$mChatType, " +
                "mFromUserId=$mFromUserId, " +
                "mFromUserName=$mFromUserName, " +
                "mToUserId=$mToUserId, " +
                "mToUserName=$mToUserName, " +
                "mPacket=${mPacket.size}" +
                ")"
}
