package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * One segment of a coaching: how it completes (CompletionCondition), its name, activity
 * (SegmentActivity), stage (Stage), the completion value (seconds, or a count) and the heart-rate
 * zone it keeps to (0: none).
 */
data class BleCoachingSegment(
    var mCompletionCondition: Int = 0,
    var mName: String = "",
    var mActivity: Int = 0,
    var mStage: Int = 0,
    var mCompletionValue: Int = 0,
    var mHrZone: Int = 0
) : BleWritable() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mCompletionCondition)
        writeStringWithFix(mName, NAME_LENGTH)
        writeInt8(mActivity)
        writeInt8(mStage)
        writeInt32(mCompletionValue)
        writeInt8(mHrZone)
    }

    override fun decode() {
        super.decode()
        mCompletionCondition = readUInt8()
        mName = readString(NAME_LENGTH)
        mActivity = readUInt8()
        mStage = readUInt8()
        mCompletionValue = readInt32()
        mHrZone = readUInt8()
    }

    companion object {
        const val NAME_LENGTH = 32
        const val ITEM_LENGTH = 1 + NAME_LENGTH + 1 + 1 + 4 + 1
    }
}

/** How a coaching segment completes. */
enum class CompletionCondition(val condition: Int) {
    DURATION(0),
    DURATION_IN_HR_ZONE(1),
    MANUAL(2)
}

/** What the wearer does in a coaching segment. */
enum class SegmentActivity(val activity: Int) {
    WARM_UP(0),
    RUN(1),
    WALK(2),
    COOL_DOWN(3),
    JUMP_JACKS(4),
    PUSH_UP(5),
    SIT_UP(6)
}

/** The part of a coaching a segment belongs to. */
enum class Stage(val stage: Int) {
    WARM_UP(0),
    GO_FOR(1),
    RECOVERY(2),
    COOL_DOWN(3),
    OTHER(4)
}
