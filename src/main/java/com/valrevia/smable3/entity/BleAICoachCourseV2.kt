/*
 * Converts an AI coach course record to and from a fixed 8-byte BLE payload: four one-byte fields
 * come first, then two little-endian 16-bit speech bounds. decode and encode walk the fields in
 * the same order, so changing one without the other breaks the round trip.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

import java.nio.ByteOrder

data class BleAICoachCourseV2(
    // 1 字节
    var mCourseID: Int = 0,

    // 1 字节
    var mCourseTime: Int = 0,

    // 1 字节
    var mCourseUpperBoundHR: Int = 0,

    // 1 字节
    var mCourseLowerBoundHR: Int = 0,

    // 2 字节
    var mCourseUpperBoundSpeech: Int = 0,

    // 2 字节
    var mCourseLowerBoundSpeech: Int = 0

) : BleWritable() {

    /**
     * The 8 bytes are the four 1-byte fields plus the two 2-byte fields (4*1 + 2*2 = 8), so this
     * must change whenever a field is added or resized.
     */
    override val mLengthToWrite: Int = 8

    override fun decode() {
        super.decode()
        mCourseID = readInt8()
        mCourseTime = readInt8()
        mCourseUpperBoundHR = readInt8()
        mCourseLowerBoundHR = readInt8()
        // Little-endian means the low byte comes first: an upper bound of 300 (0x012C) is read
        // from the bytes 0x2C, 0x01.
        mCourseUpperBoundSpeech = readInt16(ByteOrder.LITTLE_ENDIAN)
        mCourseLowerBoundSpeech = readInt16(ByteOrder.LITTLE_ENDIAN)
    }

    override fun encode() {
        super.encode()
        writeInt8(mCourseID)
        writeInt8(mCourseTime)
        writeInt8(mCourseUpperBoundHR)
        writeInt8(mCourseLowerBoundHR)
        writeInt16(mCourseUpperBoundSpeech, ByteOrder.LITTLE_ENDIAN)
        writeInt16(mCourseLowerBoundSpeech, ByteOrder.LITTLE_ENDIAN)
    }

    override fun toString(): String {
        return "BleAICoachCourse(mCourseID=$mCourseID, mCourseTime=$mCourseTime, mCourseUpperBoundHR=" +
            "$mCourseUpperBoundHR,mCourseLowerBoundHR=$mCourseLowerBoundHR,mCourseUpperBoundSpeech=" +
            "$mCourseUpperBoundSpeech,mCourseLowerBoundSpeech=$mCourseLowerBoundSpeech)"
    }

}
