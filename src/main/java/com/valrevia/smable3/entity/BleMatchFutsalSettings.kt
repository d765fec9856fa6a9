/*
 * Holds futsal match settings and turns them into bytes through BleWritable. encode writes a 0x0A
 * lead byte, then every field in a fixed order and width, so the receiving side can read each
 * value by its position alone.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleMatchFutsalSettings(
    var mPeriods: Int = 0,
    var mPeriodTime: MutableList<Int> = mutableListOf(),    // 9个小节时长
    var mBreakTime: MutableList<Int> = mutableListOf(),     // 8个休息时长
    var mVibration: Int = 0,
    var mButtonType: Int = 0,
    var mHomeTeamColor: Int = 0,
    var mGuestTeamColor: Int = 0,
    var mPenaltyTime: Int = 0,
    var mGps: Int = 0,
    var mScreen: Int = 0,
    var mMatchView: Int = 0,
    var mTeamNames: MutableList<String> = mutableListOf(),
    var mRefereeRole: MutableList<String> = mutableListOf(),
    var mEventTime: Int = 0,
    var mRingVolume: Int = 0,
    var mPeriodMode: Int = 0,
    var mPeriodReminder: Int = 0,
    var mPeriodReminderTime: Int = 0,
    var mGoalAutoStop: Int = 0,
    var mPenaltyAutoStop: Int = 0,
    var mFoulAutoStop: Int = 0,
    var mStopTime: Int = 0,
) : BleWritable() {
    override fun encode() {
        super.encode()

        writeInt8(0x0A)
        writeInt8(mPeriods)

        // period time
        for (i in 0 until 9) {
            // A short list is padded with 0, and entries past the ninth are dropped. For example,
            // [600, 600] writes 600, 600 and then seven zeros, so the block is always 18 bytes.
            writeInt16(if (i in mPeriodTime.indices) mPeriodTime[i] else 0)
        }

        // break time
        for (i in 0 until 8) {
            writeInt16(if (i in mBreakTime.indices) mBreakTime[i] else 0)
        }

        writeInt8(mVibration)
        writeInt8(mButtonType)
        writeInt8(mHomeTeamColor)
        writeInt8(mGuestTeamColor)
        writeInt16(mPenaltyTime)
        writeInt8(mGps)
        writeInt8(mScreen)
        writeInt8(mMatchView)

        // team name
        for (i in 0 until 2) {
            // A missing name is written as an empty string held to NAME_LENGTH, so absent entries
            // never shift the bytes that follow.
            writeStringWithFix(if (i in mTeamNames.indices) mTeamNames[i] else "", NAME_LENGTH)
        }

        // referee role
        for (i in 0 until 4) {
            writeStringWithFix(if (i in mRefereeRole.indices) mRefereeRole[i] else "", NAME_LENGTH)
        }

        writeInt8(mEventTime)
        writeInt8(mRingVolume)
        writeInt8(mPeriodMode)
        writeInt8(mPeriodReminder)
        writeInt16(mPeriodReminderTime)
        writeInt8(mGoalAutoStop)
        writeInt8(mPenaltyAutoStop)
        writeInt8(mFoulAutoStop)
        writeInt16(mStopTime)
    }

    /**
     * The sum of what encode writes: 1+1+18+16+4+2+3+50+100+4+2+3+2 = 206. Update it whenever a
     * field is added or resized.
     */
    override val mLengthToWrite: Int
        get() = 206

    companion object {
        /**
         * The fixed width of each team and referee string. Six strings at 25 bytes take 150 of the
         * 206.
         */
        const val NAME_LENGTH = 25
    }
}
