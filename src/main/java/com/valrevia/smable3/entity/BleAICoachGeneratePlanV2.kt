/*
 * Packs an AI coach training plan into a fixed-layout binary record and reads part of it back,
 * using the byte helpers inherited from BleWritable. encode writes these in order: the coach type
 * and week count as single bytes, the start time, four blocks of plan values, four blocks of
 * completion marks, the little-endian statistics, four leave-day slots, and then each course
 * padded to ten content entries. decode reads the plan blocks, the completion blocks and the
 * statistics in that same relative order. Properties that decode does not read keep their current
 * values.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * Both mPlanTime and mCompletionMark are flat lists of day values grouped 28 to a block. At most
 * four blocks, or 112 entries, are written or read.
 */
data class BleAICoachGeneratePlanV2(
    var mAICoachType:  Int = 0,
    var mPlanWeekNum:  Int = 0, //周数
    var mPlanStartTime:  Long = 0L,
    var mPlanTime:  MutableList<Int> = mutableListOf(),
    var mCompletionMark:  MutableList<Int> = mutableListOf(),
    var mProgress:  Int = 0,
    var mCalorie:  Int = 0,
    var mDistance:  Float = 0f,
    var mVo2MaxStartTime:  Float = 0f,
    var mVo2MaxEndTime:  Float = 0f,
    var mPhysicalFitnessStartTime:  Float = 0f,
    var mPhysicalFitnessEndTime:  Float = 0f,
    var mHalfHorseStartScore:  Int = 0,
    var mHalfHorseEndScore:  Int = 0,
    var mWholeHorseStartScore:  Int = 0,
    var mWholeHorseEndScore:  Int = 0,
    var mCourses:  List<BleAICoachDayPlanCourseV2> = mutableListOf(),
    var mLeaveDayV2:  List<Long> = mutableListOf()
) : BleWritable() {
    /**
     * This length is fixed and does not change with the number of courses, leave days or plan
     * entries that are set.
     */
    override val mLengthToWrite: Int
        get() = 9960

    override fun decode() {
        super.decode()
        // Clearing first stops a second decode from appending to earlier results. Each of the four
        // 4-byte blocks adds at most 28 values.
        mPlanTime.clear()
        for (i in 0 until 4) {
            val time = BleWeekPlanTime::class.java.newInstance()
            time.mBytes = readBytes(4)
            time.decode()
            mPlanTime.addAll(time.mList.take(28))
        }
        mCompletionMark.clear()
        for (i in 0 until 4) {
            val time = BleWeekPlanTime::class.java.newInstance()
            time.mBytes = readBytes(4)
            time.decode()
            mCompletionMark.addAll(time.mList.take(28))
        }

        // The statistics follow the completion blocks directly, so their order and widths must
        // match the writes in encode exactly.
        mProgress = readInt16(ByteOrder.LITTLE_ENDIAN)
        mCalorie = readInt16(ByteOrder.LITTLE_ENDIAN)
        mDistance = readFloat(ByteOrder.LITTLE_ENDIAN)
        mVo2MaxStartTime = readFloat(ByteOrder.LITTLE_ENDIAN)
        mVo2MaxEndTime = readFloat(ByteOrder.LITTLE_ENDIAN)
        mPhysicalFitnessStartTime = readFloat(ByteOrder.LITTLE_ENDIAN)
        mPhysicalFitnessEndTime = readFloat(ByteOrder.LITTLE_ENDIAN)
        mHalfHorseStartScore = readInt32(ByteOrder.LITTLE_ENDIAN)
        mHalfHorseEndScore = readInt32(ByteOrder.LITTLE_ENDIAN)
        mWholeHorseStartScore = readInt32(ByteOrder.LITTLE_ENDIAN)
        mWholeHorseEndScore = readInt32(ByteOrder.LITTLE_ENDIAN)
    }

    override fun encode() {
        super.encode()
        writeInt8(mAICoachType)
        writeInt8(mPlanWeekNum)
        writeObject(BleTime.ofLocal(mPlanStartTime))
        // For example, 60 entries split into chunks of 28, 28 and 4. Three blocks are written and
        // the fourth slot becomes a 4-byte zero. Entries past the 112th are never sent.
        val mPlanTimes = mPlanTime.chunked(28)
        repeat(4){
            if (mPlanTimes.size > it){
                writeObject(BleWeekPlanTimeV2.ofPlanTime(mPlanTimes[it].toIntArray()))
            } else {
                writeInt32(0)
            }

        }
        // Completion marks use the same four-block layout, so the two lists line up block for
        // block.
        val completionMarks = mCompletionMark.chunked(28)
        repeat(4){
            if (completionMarks.size > it){
                writeObject(BleWeekPlanTimeV2.ofPlanTime(completionMarks[it].toIntArray()))
            } else {
                writeInt32(0)
            }
        }

        writeInt16(mProgress, ByteOrder.LITTLE_ENDIAN)
        writeInt16(mCalorie, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mDistance, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mVo2MaxStartTime, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mVo2MaxEndTime, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mPhysicalFitnessStartTime, ByteOrder.LITTLE_ENDIAN)
        writeFloat(mPhysicalFitnessEndTime, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mHalfHorseStartScore, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mHalfHorseEndScore, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mWholeHorseStartScore, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mWholeHorseEndScore, ByteOrder.LITTLE_ENDIAN)
        // Exactly four leave-day slots are always written. An empty slot is a 16-bit zero followed
        // by a 32-bit zero, and any leave days after the fourth are not sent.
        repeat(4) {
            if (mLeaveDayV2.size > it) {
                writeObject(BleTime.ofLocal(mLeaveDayV2[it]))
            }else{
                writeInt16(0, ByteOrder.LITTLE_ENDIAN)
                writeInt32(0, ByteOrder.LITTLE_ENDIAN)
            }
        }
        // Each course starts with an 8-byte header holding the code, content count, time, calorie,
        // repeat count and a zero byte.
        for (plan in mCourses) {
            writeInt8(plan.mCourseCode)
            writeInt8(plan.mCourseContentNumber)
            writeInt16(plan.mCourseTime, ByteOrder.LITTLE_ENDIAN)
            writeInt16(plan.mCourseCalorie, ByteOrder.LITTLE_ENDIAN)
            writeInt8(plan.mRepeatNumber)
            writeInt8(0)
            writeList(plan.mCoursesContent)

            // pad the course content up to 10 entries
            val paddingCount = 10 - plan.mCourseContentNumber
            repeat(paddingCount) {
                writeInt32(0)
                writeInt32(0)
            }

        }
    }

    /**
     * The string includes every constructor property except mAICoachType.
     */
    override fun toString(): String {
        return "BleAICoachGeneratePlanV2(mPlanTime=$mPlanTime, mCompletionMark=$mCompletionMark" +
            ", mPlanWeekNum = $mPlanWeekNum,mPlanStartTime=$mPlanStartTime,mProgress = $mProgress" +
            ", mDistance = $mDistance , mCalorie = $mCalorie ,mVo2MaxStartTime = " +
            "$mVo2MaxStartTime , mVo2MaxEndTime = $mVo2MaxEndTime , mPhysicalFitnessStartTime = " +
            "${mPhysicalFitnessStartTime}mPhysicalFitnessEndTime = $mPhysicalFitnessEndTime" +
            " , mHalfHorseStartScore = $mHalfHorseStartScore,mHalfHorseEndScore = $mHalfHorseEndScore" +
            " , mWholeHorseStartScore = $mWholeHorseStartScore, mWholeHorseEndScore = " +
            "$mWholeHorseEndScore , mCourses=$mCourses, mLeaveDayV2 = $mLeaveDayV2)"
    }

}
