package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPTodo(
    var mTime: Long = 0L,
    var mType: Int = TYPE_CREATE,
    var mUser: Int = 0,
    var mReminder: Int = 0,
    var mReminderTime: Long = 0L,
    var mContent: String = "",
    var mAudioType: Int = 0,
    var mAudioData: ByteArray = ByteArray(0)
) : BleWritable() {
    companion object {
        const val TYPE_CREATE = 0x00
        const val TYPE_UPDATE = 0x01
        const val TYPE_DELETE = 0x02

        const val CONTENT_MAX_LENGTH = 96
    }

    /**
     * Fixed fields add up to 8+1+1+1+8+1+1+4 = 25 bytes, plus the capped content and the audio.
     * For example, 120 content bytes and 10 audio bytes give 25 + 96 + 10 = 131.
     */
    override val mLengthToWrite: Int get() {
        val content = mContent.toByteArray()
        return 8 + 1 + 1 + 1 + 8 + 1 + minOf(content.size, CONTENT_MAX_LENGTH) + 1 + 4 + mAudioData.size
    }

    override fun decode() {
        super.decode()
        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mType = readInt8().toInt()
        mUser = readInt8().toInt()
        mReminder = readInt8().toInt()
        mReminderTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        // Content is read only for a positive length, so a zero length leaves mContent at its
        // previous value.
        val len = readInt8()
        if (len > 0) mContent = readString(len.toInt())
        mAudioType = readInt8().toInt()
        // The audio length is a four-byte little-endian count, read before the bytes it counts.
        mAudioData = readBytes(readInt32(ByteOrder.LITTLE_ENDIAN))
    }

    override fun encode() {
        super.encode()
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mType)
        writeInt8(mUser)
        writeInt8(mReminder)
        writeLong(mReminderTime, ByteOrder.LITTLE_ENDIAN)
        val content = mContent.toByteArray()
        // Capping at CONTENT_MAX_LENGTH keeps the length byte and mLengthToWrite in agreement.
        val len = minOf(content.size, CONTENT_MAX_LENGTH)
        writeInt8(len)
        writeStringWithFix(mContent, len)
        writeInt8(mAudioType)
        writeInt32(mAudioData.size, ByteOrder.LITTLE_ENDIAN)
        writeBytes(mAudioData)
    }

    override fun toString(): String {
        return "BleCPTodo(mTime=$mTime, mType=$mType, mUser=$mUser, mReminder=$mReminder" +
            ", mReminderTime=$mReminderTime, mContent='$mContent', mAudioType=$mAudioType" +
            ", mAudioData=${mAudioData.size})"
    }
}
