package com.valrevia.smable3.entity

import java.nio.ByteOrder

/** A voice/assistant text item sent to the device: type (0 question, 1 answer), id, mode, optional data, time, text. */
class BleVoice(
    var mType: Int = 0,
    mId: Int = 0,
    var mMode: Int = 0,
    var mData: ByteArray? = null,
    var mTime: Long = 0L,
    var mContent: String = ""
) : BleIdObject() {
    init {
        this.mId = mId
    }

    override val mLengthToWrite: Int get() {
        val content = mContent.toByteArray()
        return 1 + 1 + 1 + 8 + 2 + minOf(content.size, CONTENT_MAX_LENGTH) + 4 + (mData?.size ?: 0)
    }

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeInt8(mId)
        writeInt8(mMode)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        val len = minOf(mContent.toByteArray().size, CONTENT_MAX_LENGTH)
        writeInt16(len, ByteOrder.LITTLE_ENDIAN)
        writeStringWithFix(mContent, len)
        writeInt32(mData?.size ?: 0, ByteOrder.LITTLE_ENDIAN)
        mData?.let { writeBytes(it) }
    }

    /** The screen a text belongs to, by the record modes the watch uses for them. */
    enum class BleVoiceMode(val flag: Int) {
        SIMULTANEOUS(6),
        AI_TRANSLATE(7)
    }

    companion object {
        const val CONTENT_MAX_LENGTH = 1024
    }
}
