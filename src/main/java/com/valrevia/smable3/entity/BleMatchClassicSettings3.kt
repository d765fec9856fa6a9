/*
 * Serializes a match configuration into a fixed-layout byte record for a BLE write. encode()
 * writes the fields in a set order and pads every list to a fixed number of slots with zeros or
 * empty strings, so a short list never shifts the fields after it; list entries beyond the slot
 * count are never written.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleMatchClassicSettings3(
    var mPeriods: Int = 0,
    var mPeriodTime: MutableList<Int> = ArrayList(),
    var mBreakTime: MutableList<Int> = ArrayList(),
    var mVibration: Int = 0,
    var mButtonType: Int = 0,
    var mGps: Int = 0,
    var mScreen: Int = 0,
    var mMatchView: Int = 0,
    var mTeamNames: MutableList<String> = ArrayList(),
    var mRefereeRole: MutableList<String> = ArrayList(),
    var mRingVolume: Int = 0,
    var mPeriodMode: Int = 0,
    var mPeriodReminder: Int = 0,
    var mPeriodReminderTime: Int = 0,
) : BleWritable() {

    override val mLengthToWrite: Int
        get() = 197

    companion object {

        const val NAME_LENGTH = 25

    }

    override fun encode() {
        super.encode()

        writeInt8(7)
        writeInt8(mPeriods)
        // There are always nine period slots: with mPeriodTime of [45, 45], the seven remaining
        // slots are written as 0.
        for (i in 0 until 9) writeInt16(mPeriodTime.getOrElse(i) { 0 })
        for (i in 0 until 8) writeInt16(mBreakTime.getOrElse(i) { 0 })
        writeInt8(mVibration)
        writeInt8(mButtonType)
        writeInt8(mGps)
        writeInt8(mScreen)
        writeInt8(mMatchView)
        // Two team-name slots and then four referee-role slots, each written with length
        // NAME_LENGTH.
        for (i in 0 until 2) writeStringWithFix(mTeamNames.getOrElse(i) { "" }, NAME_LENGTH)
        for (i in 0 until 4) writeStringWithFix(mRefereeRole.getOrElse(i) { "" }, NAME_LENGTH)
        writeInt8(mRingVolume)
        writeInt8(mPeriodMode)
        writeInt8(mPeriodReminder)
        writeInt16(mPeriodReminderTime)
    }
}
