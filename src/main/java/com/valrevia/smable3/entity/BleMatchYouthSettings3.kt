/*
 * Serializes youth-match settings into a fixed-layout byte record for a BLE write, using the write
 * helpers inherited from BleWritable. encode writes a leading 6, then every field in a set order,
 * padding each list to a fixed slot count so the record size never depends on the list contents.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleMatchYouthSettings3(
    var mPeriods: Int = 0,
    var mPeriodTime: MutableList<Int> = mutableListOf(),
    var mBreakTime: MutableList<Int> = mutableListOf(),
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
    var mPenaltyAutoStop: Int = 0
) : BleWritable() {
    companion object {
        const val NAME_LENGTH = 25
    }

    /**
     * Sums the encode layout: 15 single bytes, 19 two-byte values (38) and six NAME_LENGTH slots
     * (150) give 203.
     */
    override val mLengthToWrite: Int
        get() = 203

    override fun encode() {
        super.encode()
        // This write order defines the byte layout, so reordering or adding writes shifts every
        // later field and breaks the 203 total.
        writeInt8(6)
        writeInt8(mPeriods)
        // Fixed-size slots; missing entries are written as 0 or an empty string
        for (i in 0 until 9) {
            // Entries past index 8 are dropped, so ten period times send only the first nine.
            writeInt16(if (i in mPeriodTime.indices) mPeriodTime[i] else 0)
        }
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

        for (i in 0 until 2) {
            // Names beyond the second are not sent.
            writeStringWithFix(if (i in mTeamNames.indices) mTeamNames[i] else "", NAME_LENGTH)
        }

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
    }
}
