/*
 * Decodes a fixed-layout BLE payload describing an AI coach plan into mutable properties, and
 * compares, hashes and prints them. decode must read in strict order from the inherited reader:
 * two checksum strings of CHECKSUM_LENGTH, three single-byte values, eight one-byte plan-time
 * entries, a week count, a six-byte BleTime, then eight skipped bytes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleAICoachBeforePlanV2(
    var mCurrentChecksum: String = "",
    var mLastChecksum: String = "-999",
    var mSource: Int = 0,
    var mCoachType: Int = 0,
    var mVo2Max: Int = 0,
    var mPlanTime: MutableList<Int> = ArrayList(),
    var mPlanWeekNum: Int = 0,
    var mPlanStartTime: Long = 0
) : BleReadable() {

    companion object {
        // index
        const val GET_AI_COACH_PLAN_SUM = 0
        const val GET_AI_COACH_PLAN = 1
        const val LEAVE_AI_COACH_PLAN = 2
        const val DELETE_AI_COACH_PLAN = 3
        const val AI_COACH_PLAN_TRAINING = 4

        const val CHECKSUM_LENGTH = 128
    }

    override fun decode() {
        super.decode()

        mCurrentChecksum = readString(CHECKSUM_LENGTH)
        mLastChecksum = readString(CHECKSUM_LENGTH)
        mSource = readInt8()
        mCoachType = readInt8()
        mVo2Max = readInt8()
        // Clearing first keeps a repeated decode from appending a second set of eight entries.
        mPlanTime.clear();
        var list = ArrayList<Int>()
        repeat(8) {
            list.add(readIntN(1))
        }
        // The eight entries are stored in reverse read order: bytes read as a0..a7 end up as
        // a7..a0, so mPlanTime[0] holds the last byte read.
        list.reverse()
        mPlanTime.addAll(list)
        mPlanWeekNum = readInt8()

        // A new BleTime parses the next six bytes, and BleTime.timeInMillis turns the result into
        // a millisecond value.
        mPlanStartTime = BleTime.timeInMillis((BleTime::class.java.newInstance()).apply {
            // The label makes the bytes come from this payload's reader rather than resolving
            // against the new BleTime.
            mBytes = this@BleAICoachBeforePlanV2.readBytes(6)
            decode()
        })

        // reserved(8)
        readBytes(8)
    }

    /**
     * mPlanTime is compared by list contents, so two decodes of the same bytes are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BleAICoachBeforePlanV2) return false
        if (this.mCurrentChecksum != o.mCurrentChecksum) return false
        if (this.mLastChecksum != o.mLastChecksum) return false
        if (this.mSource != o.mSource) return false
        if (this.mCoachType != o.mCoachType) return false
        if (this.mVo2Max != o.mVo2Max) return false
        if (this.mPlanTime != o.mPlanTime) return false
        if (this.mPlanWeekNum != o.mPlanWeekNum) return false
        if (this.mPlanStartTime != o.mPlanStartTime) return false
        return true
    }

    /**
     * Mixes the same eight properties that equals checks, keeping equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = mCurrentChecksum.hashCode()
        result = 31 * result + mLastChecksum.hashCode()
        result = 31 * result + mSource.hashCode()
        result = 31 * result + mCoachType.hashCode()
        result = 31 * result + mVo2Max.hashCode()
        result = 31 * result + mPlanTime.hashCode()
        result = 31 * result + mPlanWeekNum.hashCode()
        result = 31 * result + mPlanStartTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "BleAICoachPlan(mCurrentChecksum=$mCurrentChecksum, mLastChecksum=$mLastChecksum , " +
                "mSource = $mSource , mCoachType = $mCoachType, mVo2Max = $mVo2Max , " +
                "mPlanTime = $mPlanTime , mPlanWeekNum = $mPlanWeekNum , mPlanStartTime = $mPlanStartTime)"
    }
}
