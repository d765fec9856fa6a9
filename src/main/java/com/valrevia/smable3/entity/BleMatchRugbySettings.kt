/*
 * Holds rugby match settings and turns them, in encode, into a fixed-size byte record for
 * BleWritable to send. Every list field is padded with zeros or empty strings, or cut off, to a
 * fixed number of slots, so the record layout never depends on list sizes. equals and hashCode
 * cover every field, lists by content, so two objects holding the same values are interchangeable
 * as keys or in comparisons.
 */
package com.valrevia.smable3.entity

import android.text.TextUtils
import com.brinomex.baseble.data.BleWritable

/**
 * All properties are mutable vars, so mutating an instance after putting it in a hash-based set or
 * map changes its hashCode and makes it hard to find again.
 */
data class BleMatchRugbySettings(
    // 每个比赛的节数
    var mPeriods: Int = 0,
    // 每一节的时长，最多9节
    var mPeriodTime: MutableList<Int> = mutableListOf(),
    // 各节之间的休息时间，最多8个
    var mBreakTime: MutableList<Int> = mutableListOf(),
    // 得分提示
    var mVibration: Int = 0,
    // 按钮类型
    var mButtonType: Int = 0,
    // 主队队色
    var mHomeTeamColor: Int = 0,
    // 客队队色
    var mGuestTeamColor: Int = 0,
    // GPS
    var mGps: Int = 0,
    // 屏幕
    var mScreen: Int = 0,
    // 显示
    var mMatchView: Int = 0,
    // 队伍名：最长25，最多2
    var mTeamNames: MutableList<String> = mutableListOf(),
    // 裁判角色：最长25，最多4
    var mRefereeRole: MutableList<String> = mutableListOf(),
    // 触地：最长25，最多8
    var mGoalTypes: MutableList<String> = mutableListOf(),
    // 附加射门：最长25，最多6
    var mYellowCardTypes: MutableList<String> = mutableListOf(),
    // 罚球射门：最长25，最多6
    var mRedCardTypes: MutableList<String> = mutableListOf(),
    // 触地: 关闭 / 打开
    var mGoalTypesEnable: Int = 0,
    // 附加射门: 关闭 / 打开
    var mYellowCardTypesEnable: Int = 0,
    // 罚球射门: 关闭 / 打开
    var mRedCardTypesEnable: Int = 0,
    // 铃声音量
    var mRingVolume: Int = 0,
    // 阶段比赛模式
    var mPeriodMode: Int = 0,
    // 阶段提醒
    var mPeriodReminder: Int = 0,
    // 阶段提醒时间
    var mPeriodReminderTime: Int = 0,
    // 选手列表: 关闭 / 开启
    var mPlayerListEnable: Int = 0,
    // 红卡计时器
    var mRedCardTimer: Int = 0,
    // 红卡时间
    var mRedCardTime: Int = 0,
    // 黄卡时间
    var mYellowCardTime: Int = 0,
    // 伤停补时
    var mInjuryTime: Int = 0,
    // 附加射门时间
    var mAdditionalShotTime: Int = 0,
    // 罚球射门时间
    var mPenaltyTime: Int = 0,
    // 触地得分
    var mTouchdownScore: Int = 0,
    // 附加射门得分
    var mAdditionalShotScore: Int = 0,
    // 罚球射门得分
    var mPenaltyKickScore: Int = 0,
    // 掷球犯规得分
    var mThrowKickballScore: Int = 0,
    // 罚球射门触地得分
    var mPenaltyKickTouchdownScore: Int = 0,

    ) : BleWritable() {

    companion object {
        /**
         * Fixed byte slot width for every string written in encode; changing it shifts all later
         * offsets and must be matched in mLengthToWrite.
         */
        const val NAME_LENGTH = 25
    }

    /**
     * Checks every constructor property in declaration order; a property added to the constructor
     * needs a line here and in hashCode to take part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleMatchRugbySettings) return false

        if (mPeriods != other.mPeriods) return false
        // List equality is element by element and order-sensitive, so [40, 45] and [45, 40] make
        // two settings unequal.
        if (mPeriodTime != other.mPeriodTime) return false
        if (mBreakTime != other.mBreakTime) return false
        if (mVibration != other.mVibration) return false
        if (mButtonType != other.mButtonType) return false
        if (mHomeTeamColor != other.mHomeTeamColor) return false
        if (mGuestTeamColor != other.mGuestTeamColor) return false
        if (mGps != other.mGps) return false
        if (mScreen != other.mScreen) return false
        if (mMatchView != other.mMatchView) return false
        if (mTeamNames != other.mTeamNames) return false
        if (mRefereeRole != other.mRefereeRole) return false
        if (mGoalTypes != other.mGoalTypes) return false
        if (mYellowCardTypes != other.mYellowCardTypes) return false
        if (mRedCardTypes != other.mRedCardTypes) return false
        if (mGoalTypesEnable != other.mGoalTypesEnable) return false
        if (mYellowCardTypesEnable != other.mYellowCardTypesEnable) return false
        if (mRedCardTypesEnable != other.mRedCardTypesEnable) return false
        if (mRingVolume != other.mRingVolume) return false
        if (mPeriodMode != other.mPeriodMode) return false
        if (mPeriodReminder != other.mPeriodReminder) return false
        if (mPeriodReminderTime != other.mPeriodReminderTime) return false
        if (mPlayerListEnable != other.mPlayerListEnable) return false
        if (mRedCardTimer != other.mRedCardTimer) return false
        if (mRedCardTime != other.mRedCardTime) return false
        if (mYellowCardTime != other.mYellowCardTime) return false
        if (mInjuryTime != other.mInjuryTime) return false
        if (mAdditionalShotTime != other.mAdditionalShotTime) return false
        if (mPenaltyTime != other.mPenaltyTime) return false
        if (mTouchdownScore != other.mTouchdownScore) return false
        if (mAdditionalShotScore != other.mAdditionalShotScore) return false
        if (mPenaltyKickScore != other.mPenaltyKickScore) return false
        if (mThrowKickballScore != other.mThrowKickballScore) return false
        if (mPenaltyKickTouchdownScore != other.mPenaltyKickTouchdownScore) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash with the multiplier 31 in the same order as equals, so equal
        // objects always get equal hashes; Int overflow simply wraps.
        var result = mPeriods.hashCode()
        result = 31 * result + mPeriodTime.hashCode()
        result = 31 * result + mBreakTime.hashCode()
        result = 31 * result + mVibration.hashCode()
        result = 31 * result + mButtonType.hashCode()
        result = 31 * result + mHomeTeamColor.hashCode()
        result = 31 * result + mGuestTeamColor.hashCode()
        result = 31 * result + mGps.hashCode()
        result = 31 * result + mScreen.hashCode()
        result = 31 * result + mMatchView.hashCode()
        result = 31 * result + mTeamNames.hashCode()
        result = 31 * result + mRefereeRole.hashCode()
        result = 31 * result + mGoalTypes.hashCode()
        result = 31 * result + mYellowCardTypes.hashCode()
        result = 31 * result + mRedCardTypes.hashCode()
        result = 31 * result + mGoalTypesEnable.hashCode()
        result = 31 * result + mYellowCardTypesEnable.hashCode()
        result = 31 * result + mRedCardTypesEnable.hashCode()
        result = 31 * result + mRingVolume.hashCode()
        result = 31 * result + mPeriodMode.hashCode()
        result = 31 * result + mPeriodReminder.hashCode()
        result = 31 * result + mPeriodReminderTime.hashCode()
        result = 31 * result + mPlayerListEnable.hashCode()
        result = 31 * result + mRedCardTimer.hashCode()
        result = 31 * result + mRedCardTime.hashCode()
        result = 31 * result + mYellowCardTime.hashCode()
        result = 31 * result + mInjuryTime.hashCode()
        result = 31 * result + mAdditionalShotTime.hashCode()
        result = 31 * result + mPenaltyTime.hashCode()
        result = 31 * result + mTouchdownScore.hashCode()
        result = 31 * result + mAdditionalShotScore.hashCode()
        result = 31 * result + mPenaltyKickScore.hashCode()
        result = 31 * result + mThrowKickballScore.hashCode()
        result = 31 * result + mPenaltyKickTouchdownScore.hashCode()
        return result
    }

    /**
     * Counting one byte per writeInt8, two per writeInt16 and NAME_LENGTH per string, encode's
     * writes add to 2+18+16+7+50+100+201+151+151+3+2+2+10+5 = 718, so this must change whenever a
     * write is added, removed or resized.
     */
    override val mLengthToWrite: Int
        get() = 718


    override fun encode() {
        // The base class encoding runs first; the constant byte written next comes before the
        // period count and is not taken from any field.
        super.encode()
        writeInt8(0x0C)
        writeInt8(mPeriods)
        // Always exactly 9 slots: with mPeriodTime = [40, 40], it writes 40, 40, then seven zeros,
        // and entries past index 8 are never sent.
        for (i in 0 until 9) {
            writeInt16(mPeriodTime.getOrElse(i) { 0 })
        }
        // Always 8 break slots, padded with 0 the same way, whatever mPeriods holds.
        for (i in 0 until 8) {
            writeInt16(mBreakTime.getOrElse(i) { 0 })
        }
        // Seven one-byte options follow in this order; values above 255 do not fit in one byte.
        writeInt8(mVibration)
        writeInt8(mButtonType)
        writeInt8(mHomeTeamColor)
        writeInt8(mGuestTeamColor)
        writeInt8(mGps)
        writeInt8(mScreen)
        writeInt8(mMatchView)
        // Two name slots; a missing team name is written as an empty string in its fixed slot.
        for (i in 0 until 2) {
            writeStringWithFix(mTeamNames.getOrElse(i) { "" }, NAME_LENGTH)
        }
        // Four referee role slots, padded with empty strings like the team names.
        for (i in 0 until 4) {
            writeStringWithFix(mRefereeRole.getOrElse(i) { "" }, NAME_LENGTH)
        }
        // The count byte is the number of non-empty strings in the whole list when enabled, or 0
        // when disabled; with enable = 1 and mGoalTypes = ["A", "", "B"] it writes 2, then the
        // slots "A", "", "B" and five empty ones. The strings are still written when disabled.
        writeInt8(if (mGoalTypesEnable != 0) mGoalTypes.count { !TextUtils.isEmpty(it) } else 0)
        for (i in 0 until 8) {
            writeStringWithFix(mGoalTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        // Same count-then-6-slots pattern as the goal types, gated by mYellowCardTypesEnable.
        writeInt8(if (mYellowCardTypesEnable != 0) mYellowCardTypes.count { !TextUtils.isEmpty(it) } else 0)
        for (i in 0 until 6) {
            writeStringWithFix(mYellowCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        // Same pattern for mRedCardTypes, gated by mRedCardTypesEnable.
        writeInt8(if (mRedCardTypesEnable != 0) mRedCardTypes.count { !TextUtils.isEmpty(it) } else 0)
        for (i in 0 until 6) {
            writeStringWithFix(mRedCardTypes.getOrElse(i) { "" }, NAME_LENGTH)
        }
        // The trailing options fix the record tail; reordering any of these writes changes the
        // byte layout.
        writeInt8(mRingVolume)
        writeInt8(mPeriodMode)
        writeInt8(mPeriodReminder)
        // The reminder time takes two bytes, unlike its one-byte neighbours.
        writeInt16(mPeriodReminderTime)
        writeInt8(mPlayerListEnable)
        writeInt8(mRedCardTimer)
        // The card, injury and shot times are each written as 16-bit values.
        writeInt16(mRedCardTime)
        writeInt16(mYellowCardTime)
        writeInt16(mInjuryTime)
        writeInt16(mAdditionalShotTime)
        writeInt16(mPenaltyTime)
        // The five score values close the record, one byte each.
        writeInt8(mTouchdownScore)
        writeInt8(mAdditionalShotScore)
        writeInt8(mPenaltyKickScore)
        writeInt8(mThrowKickballScore)
        writeInt8(mPenaltyKickTouchdownScore)

    }

}
