/*
 * Converts a chat-app record to and from bytes: one type byte, one command byte, a 24-byte user
 * id, a 36-byte user name, 32 zeroed reserved bytes, then a little-endian 16-bit length and that
 * many content bytes. decode and encode go through the fields in the same order, so a change to
 * one must be matched in the other and in mLengthToWrite.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * 聊天应用
 */
data class BleChatApp(
    var mType: Int = 0,
    var mCommand: Int = COMMAND_NONE,
    var mUserId: String = "",
    var mUserName: String = "",
    var mContent: String = ""
) : BleWritable() {

    companion object {
        /* type */
        const val TYPE_WHATSAPP = 6
        const val TYPE_WECHAT = 15

        /* Command */
        const val COMMAND_NONE = 0x00
        const val COMMAND_LOGIN_QRCODE = 0x01

        const val COMMAND_LOGIN_CANCEL = 0x02
        const val COMMAND_LOGOUT = 0x03
        const val COMMAND_LOGGING = 0x04
        const val COMMAND_LOGIN_SUCCESS = 0x05
        const val COMMAND_LOGIN_FAILED = 0x06
        const val COMMAND_LOGIN_CHECK = 0x07
        const val COMMAND_LOGIN_VERIFICATION_STATUS = 0x08
        const val COMMAND_LOGIN_RECEIVED_CODE = 0x09
        const val COMMAND_LOGIN_NOT_RECEIVED_CODE = 0x0A

        const val COMMAND_FIRST_LOGIN_FAIL = 0x0B
        const val COMMAND_GET_DUAL_CODE = 0x0C
    }

    /**
     * Reads the fields in the order encode writes them, and reads the reserved block only to move
     * past it.
     */
    override fun decode() {
        super.decode()
        mType = readInt8()
        mCommand = readInt8()
        mUserId = readString(24)
        mUserName = readString(36)
        // reserved bytes
        readBytes(32)
        mContent = readString(readInt16(ByteOrder.LITTLE_ENDIAN))
    }

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeInt8(mCommand)
        writeStringWithFix(mUserId, 24)
        writeStringWithFix(mUserName, 36)
        // reserved bytes
        writeBytes(ByteArray(32))
        // The prefix is the UTF-8 byte count rather than the character count, so multi-byte text
        // still gets the right length.
        val bytes = mContent.toByteArray()
        val length = bytes.size
        writeInt16(length, ByteOrder.LITTLE_ENDIAN)
        writeStringWithFix(mContent, length)
    }

    /**
     * The fixed part is 1+1+24+36+32+2 = 96 bytes, so content "hi" gives 98.
     */
    override val mLengthToWrite: Int
        get() = 96 + mContent.toByteArray().size

    override fun toString(): String {
        return "BleChatApp(mType=$mType, mCommand=$mCommand, mUserId='$mUserId', mUserName='$mUserName', mContent='$mContent')"
    }
}
