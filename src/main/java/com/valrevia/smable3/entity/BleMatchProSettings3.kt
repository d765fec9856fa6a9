/*
 * Holds a referee watch's match settings and serialises them through the BleWritable write helpers
 * into a fixed layout. encode writes each field in a set order and uses fixed slot counts: missing
 * list entries become 0 or "", and entries past the slot count are dropped.
 */
package com.valrevia.smable3.entity

import android.text.TextUtils
import com.brinomex.baseble.data.BleWritable

data class BleMatchProSettings3(
    var mPeriods: Int = 0,
    var mPeriodTime: List<Int> = ArrayList(), // 每个半场时长
    var mBreakTime: List<Int> = ArrayList(), // 中场休息时间
    var mVibration: Int = 0,
    var mButtonType: Int = 0,
    var mHomeTeamColor: Int = 0, // 主队颜色
    var mGuestTeamColor: Int = 0, // 客队颜色
    var mGps: Int = 0,
    var mScreen: Int = 0,
    var mMatchView: Int = 0,
    var mTeamNames: List<String> = ArrayList(), // 球队名字
    var mRefereeRole: List<String> = ArrayList(), // 裁判角色
    var mGoalTypes: List<String> = ArrayList(), // 进球类型
    var mYellowCardTypes: List<String> = ArrayList(), // 黄牌类型
    var mRedCardTypes: List<String> = ArrayList(), // 红牌类型
    var mGoalTypesEnable: Int = 0,
    var mYellowCardTypesEnable: Int = 0,
    var mRedCardTypesEnable: Int = 0,
    var mRingVolume: Int = 0,
    var mPeriodMode: Int = 0,
    var mPeriodReminder: Int = 0,
    var mPeriodReminderTime: Int = 0,
    var mPlayerListEnable: Int = 0
) : BleWritable() {

    companion object {
        /**
         * Fixed slot width passed to writeStringWithFix for every name field.
         */
        const val NAME_LENGTH = 25
    }

    override fun encode() {
        super.encode()

        writeInt8(8)
        writeInt8(mPeriods)
        // Always nine 16-bit period slots and eight break slots; for example, a list [45, 45]
        // writes 45, 45 and then seven zeros.
        repeat(9) { i ->
            writeInt16(mPeriodTime.getOrNull(i) ?: 0)
        }
        repeat(8) { i ->
            writeInt16(mBreakTime.getOrNull(i) ?: 0)
        }

        writeInt8(mVibration)
        writeInt8(mButtonType)

        writeInt8(mHomeTeamColor) // 主队颜色
        writeInt8(mGuestTeamColor) // 客队颜色

        writeInt8(mGps)
        writeInt8(mScreen)
        writeInt8(mMatchView)

        // Two team-name slots and four referee-role slots are written whatever the list sizes.
        repeat(2) { i ->
            writeStringWithFix(mTeamNames.getOrElse(i) { "" }, NAME_LENGTH)
        }
        repeat(4) { i ->
            writeStringWithFix(mRefereeRole.getOrElse(i) { "" }, NAME_LENGTH)
        }

        // The count covers non-empty strings in the whole list, but only the first eight are
        // written. For ["A", "", "B"] it writes 2, then the slots A, "", B and five empties. When
        // disabled, the count is 0 but the names are still sent.
        val goalTypesSize = mGoalTypes.count { !TextUtils.isEmpty(it) }
        writeInt8(if (mGoalTypesEnable == 0) 0 else goalTypesSize)
        repeat(8) { i ->
            writeStringWithFix(mGoalTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }

        val yellowCardTypesSize = mYellowCardTypes.count { !TextUtils.isEmpty(it) }
        writeInt8(if (mYellowCardTypesEnable == 0) 0 else yellowCardTypesSize)
        repeat(6) { i ->
            writeStringWithFix(mYellowCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }

        val redCardTypesSize = mRedCardTypes.count { !TextUtils.isEmpty(it) }
        writeInt8(if (mRedCardTypesEnable == 0) 0 else redCardTypesSize)
        repeat(6) { i ->
            writeStringWithFix(mRedCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }

        writeInt8(mRingVolume)
        writeInt8(mPeriodMode)
        writeInt8(mPeriodReminder)
        writeInt16(mPeriodReminderTime)
        writeInt8(mPlayerListEnable)
    }

    /**
     * Counted from encode, with each fixed string at NAME_LENGTH bytes, the fields here come to
     * 702 bytes.
     */
    override val mLengthToWrite: Int
        get() = 702
}
