package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * Personalized reminder.
 *
 * Wire format (little-endian):
 *
 * ```
 * | Offset | Length | Field      |
 * |--------|--------|------------|
 * | 0      | 2      | Type       |
 * | 2      | 2      | App ID     |
 * | 4      | 4      | StepGoal1  |
 * | 8      | 4      | StepGoal2  |
 * | 12     | 0..200 | Text bytes |
 * ```
 */
data class BlePersonalizedReminder(
    var mType: Int = 0,
    var mAppId: Int = 0,
    var mStepGoal1: Int = 0,
    var mStepGoal2: Int = 0,
    var mText: String = ""
) : BleWritable() {

    companion object {
        // Reminder type codes.
        const val TYPE_ACTIVITY = 0
        const val TYPE_FITNESS = 1
        const val TYPE_MORNING_PREP = 2
        const val TYPE_SLEEP = 3
        const val TYPE_STEPS = 4
        const val TYPE_HEALTH = 5
        const val TYPE_WORKOUT = 6
        const val TYPE_GENERAL = 7

        // Fixed header bytes before the free-text field.
        const val FIXED_HEADER_LENGTH = 2 + 2 + 4 + 4 // Type, AppId, SG1, SG2 = 12

        // Max bytes written for the free-text field.
        const val MAX_TEXT_BYTES = 200
    }

    override fun decode() {
        super.decode()
        mType = readUInt16(ByteOrder.LITTLE_ENDIAN)
        mAppId = readUInt16(ByteOrder.LITTLE_ENDIAN)
        // Values above Int.MAX_VALUE become negative after toInt().
        mStepGoal1 = readUInt32(ByteOrder.LITTLE_ENDIAN).toInt()
        mStepGoal2 = readUInt32(ByteOrder.LITTLE_ENDIAN).toInt()
        // If bytes remain after the header, read them as UTF-8 text.
        val total = mBytes?.size ?: 0
        // Text length is whatever follows the 12-byte header, so a 20-byte payload yields 8 text
        // bytes; shorter payloads give 0 instead of a negative count.
        val textLen = (total - FIXED_HEADER_LENGTH).coerceAtLeast(0)
        mText = if (textLen > 0) {
            // Zero bytes at either end are stripped so padded text decodes to just its characters.
            readBytes(textLen).toString(Charsets.UTF_8).trim('\u0000')
        } else {
            ""
        }
    }

    override fun encode() {
        super.encode()
        // Field order and widths must mirror decode and the 12-byte header.
        writeInt16(mType, ByteOrder.LITTLE_ENDIAN)
        writeInt16(mAppId, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mStepGoal1, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mStepGoal2, ByteOrder.LITTLE_ENDIAN)
        // Write text bytes (truncated to MAX_TEXT_BYTES).
        writeStringWithLimit(mText, MAX_TEXT_BYTES)
    }

    override val mLengthToWrite: Int get() {
        // header(12) + min(textBytes, MAX_TEXT_BYTES)
        val textLen = mText.toByteArray(Charsets.UTF_8).size
        // The cap counts UTF-8 bytes, not characters: 150 two-byte characters are 300 bytes, so
        // the length is 12 + 200 = 212.
        val textCapped = kotlin.math.min(textLen, MAX_TEXT_BYTES)
        return FIXED_HEADER_LENGTH + textCapped
    }

    override fun toString(): String {
        return "BlePersonalizedReminder(mType=$mType, mAppId=$mAppId, mStepGoal1=$mStepGoal1, " +
            "mStepGoal2=$mStepGoal2, mText='$mText')"
    }
}
