/*
 * Serializes one set of match settings into a fixed-layout byte record by writing each field, in a
 * set order, through the BleWritable write helpers. encode first runs the base encode, then writes
 * a leading 11, the period and break durations, scalar options, fixed-width name slots and four
 * card-type groups, each group preceded by a count. Lists are padded with 0 or empty strings so
 * that no later field moves when a list is short.
 */
package com.valrevia.smable3.entity

import android.text.TextUtils
import com.brinomex.baseble.data.BleWritable

/** 曲棍球 */
data class BleMatchFieldHockeySettings(
    var mPeriods: Int = 0,
    var mPeriodTime: MutableList<Int> = ArrayList(),
    var mBreakTime: MutableList<Int> = ArrayList(),
    var mVibration: Int = 0,
    var mButtonType: Int = 0,
    var mHomeTeamColor: Int = 0,
    var mGuestTeamColor: Int = 0,
    var mGps: Int = 0,
    var mScreen: Int = 0,
    var mMatchView: Int = 0,
    var mTeamNames: MutableList<String> = ArrayList(),
    var mRefereeRole: MutableList<String> = ArrayList(),
    var mGreenCardTypes: MutableList<String> = ArrayList(),
    var mYellowCardTypes: MutableList<String> = ArrayList(),
    var mRedCardTypes: MutableList<String> = ArrayList(),
    var mYellowCardTypes2: MutableList<String> = ArrayList(),
    var mGreenCardTypesEnable: Int = 0,
    var mYellowCardTypesEnable: Int = 0,
    var mYellowCardTypesEnable2: Int = 0,
    var mRedCardTypesEnable: Int = 0,
    var mRingVolume: Int = 0,
    var mPeriodMode: Int = 0,
    var mPeriodReminder: Int = 0,
    var mPeriodReminderTime: Int = 0,
    var mPlayerListEnable: Int = 0,
    var mGreenCardTime: Int = 0,
    var mYellowCard1Time: Int = 0,
    var mYellowCard2Time: Int = 0
) : BleWritable() {

    /**
     * With 1 byte per int8, 2 per int16 and 25 per name slot, the writes in encode add up to 859:
     * 43 bytes of leading fields, 150 of names, 201 for the green group, 151 for each other card
     * group and 15 trailing.
     */
    override val mLengthToWrite: Int
        get() = 859

    override fun encode() {
        super.encode()

        writeInt8(11)
        writeInt8(mPeriods)
        // There are always nine 16-bit slots: missing periods become 0, and entries past the ninth
        // are not written.
        for (i in 0 until 9) {
            writeInt16(mPeriodTime.getOrElse(i) { 0 })
        }
        for (i in 0 until 8) {
            writeInt16(mBreakTime.getOrElse(i) { 0 })
        }
        writeInt8(mVibration)
        writeInt8(mButtonType)
        writeInt8(mHomeTeamColor)
        writeInt8(mGuestTeamColor)
        writeInt8(mGps)
        writeInt8(mScreen)
        writeInt8(mMatchView)
        for (i in 0 until 2) {
            // Team and referee names fill fixed slots, so short lists are padded with empty
            // strings.
            writeStringWithFix(mTeamNames.getOrElse(i) { "" }, NAME_LENGTH)
        }
        for (i in 0 until 4) {
            writeStringWithFix(mRefereeRole.getOrElse(i) { "" }, NAME_LENGTH)
        }
        var size = 0
        for (i in mGreenCardTypes) {
            if (!TextUtils.isEmpty(i)) ++size
        }
        // Counts the non-empty names in the whole list and forces 0 when the enable flag is 0; for
        // example, enabled ["A", "", "B"] writes 2.
        writeInt8(if (mGreenCardTypesEnable == 0) 0 else size)
        for (i in 0 until 8) {
            writeStringWithFix(mGreenCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        size = 0
        for (i in mYellowCardTypes) {
            if (!TextUtils.isEmpty(i)) ++size
        }
        writeInt8(if (mYellowCardTypesEnable == 0) 0 else size)
        for (i in 0 until 6) {
            writeStringWithFix(mYellowCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        size = 0
        for (i in mRedCardTypes) {
            if (!TextUtils.isEmpty(i)) ++size
        }
        writeInt8(if (mRedCardTypesEnable == 0) 0 else size)
        for (i in 0 until 6) {
            writeStringWithFix(mRedCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        size = 0
        for (i in mYellowCardTypes2) {
            if (!TextUtils.isEmpty(i)) ++size
        }
        writeInt8(if (mYellowCardTypesEnable2 == 0) 0 else size)
        for (i in 0 until 6) {
            writeStringWithFix(mYellowCardTypes2.getOrElse(i) { "" }, NAME_LENGTH)
        }

        // The trailing fields' byte positions depend on every group above keeping its fixed width.
        writeInt8(mRingVolume)

        writeInt8(mPeriodMode)
        writeInt8(mPeriodReminder)
        writeInt16(mPeriodReminderTime)
        writeInt8(mPlayerListEnable)
        writeInt16(mGreenCardTime)
        writeInt16(mYellowCard1Time)
        writeInt16(mYellowCard2Time)
    }

    companion object {
        const val NAME_LENGTH = 25
    }

}
