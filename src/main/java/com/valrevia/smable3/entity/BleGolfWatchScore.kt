/*
 * Decodes and encodes a golf round's score record: a fixed header of times, course details and
 * ratings, then one 12-byte segment per hole. Both directions use the same field order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder
import java.util.ArrayList

class BleGolfWatchScore : BleWritable() {
    companion object {
        const val ITEM_HEADER_LENGTH = 80
    }

    var mStartTime: Long = 0L
    var mDuration: Long = 0L
    var mCourseId = ""
    var mCourseName = ""
    var mHoleCount = 0
    var mDifficultyName = ""
    var mTotalLength: Long = 0L
    var mSlope = 0f
    var mRating = 0f
    var mCoursePar = 0
    var mHoleScores: List<BleWatchScoreSegment> = ArrayList()

    override fun decode() {
        super.decode()
        // Fields are read strictly in wire order, and the header sums to 4+4+16+32+1+8+4+4+4+1+2 =
        // 80 bytes, matching ITEM_HEADER_LENGTH.
        mStartTime = readUInt32(ByteOrder.LITTLE_ENDIAN).toLong()
        mDuration = readUInt32(ByteOrder.LITTLE_ENDIAN).toLong()
        mCourseId = readString(16)
        mCourseName = readString(32)
        mHoleCount = readUInt8()
        mDifficultyName = readString(8)
        mTotalLength = readUInt32(ByteOrder.LITTLE_ENDIAN).toLong()
        mSlope = readFloat(ByteOrder.LITTLE_ENDIAN)
        mRating = readFloat(ByteOrder.LITTLE_ENDIAN)
        mCoursePar = readUInt8()
        // unused 16-bit field
        readInt16()

        // each hole score takes 12 bytes
        val list = ArrayList<BleWatchScoreSegment>()
        // The loop count comes from the decoded hole-count byte, so a count of 3 consumes 36 bytes
        // after the header, and a count of 0 leaves the list empty.
        for (i in 0 until mHoleCount) {
            val segment = BleWatchScoreSegment::class.java.newInstance()
            segment.mBytes = readBytes(12)
            segment.decode()
            list.add(segment)
        }
        mHoleScores = list
    }

    override fun encode() {
        super.encode()
        mStartTime.run { writeUInt32(ByteOrder.LITTLE_ENDIAN) }
        mDuration.run { writeUInt32(ByteOrder.LITTLE_ENDIAN) }
        mCourseId.writeStringWithFix(16, Charsets.UTF_8)
        mCourseName.writeStringWithFix(32, Charsets.UTF_8)
        // The hole count is written from mHoleCount, not from the list size. Keep it equal to
        // mHoleScores.size so that decode reads back the same number of segments. Decode reads it
        // unsigned, so only 0 to 255 round-trip.
        writeInt8(mHoleCount)
        mDifficultyName.writeStringWithFix(8, Charsets.UTF_8)
        mTotalLength.run { writeUInt32(ByteOrder.LITTLE_ENDIAN) }
        mSlope.run { writeFloat(ByteOrder.LITTLE_ENDIAN) }
        mRating.run { writeFloat(ByteOrder.LITTLE_ENDIAN) }
        writeInt8(mCoursePar)
        // unused 16-bit field
        0.run { writeInt16()  }
        writeList(mHoleScores)
    }

    override val mLengthToWrite: Int
        get() {
            // If each segment reports 12 bytes, 18 holes give 80 + 216 = 296.
            return ITEM_HEADER_LENGTH + mHoleScores.sumOf { it.mLengthToWrite }
        }

    override fun toString(): String {
        return """
            BleGolfWatchScore(mStartTime=$mStartTime,mDuration=$mDuration,mCourseId=$mCourseId,mCourseName=$mCourseName,mHoleCount=$mHoleCount,mDifficultyName=$mDifficultyName,mTotalLength=$mTotalLength,mSlope=$mSlope,mRating=$mRating,mCoursePar=$mCoursePar,mHoleScores=$mHoleScores)
        """.trimIndent()
    }
}
