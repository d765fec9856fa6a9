/*
 * Holds match training settings and encodes them for a BLE write: after the base encoding, encode
 * writes a fixed 42-byte record, with the period and rest lists fitted to fixed slot counts.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleMatchTrainingSettings3(
    // 训练数目(必列项)1：一
    var mTrainings: Int = 0,
    // 赛制 1 ：淘汰赛   3：五局三赛
    var mPeriods: Int = 0,
    // 周期要求时间
    var mPeriodTime: List<Int> = mutableListOf(),
    // 组间休息时间设定项
    var mRestingTime: List<Int> = mutableListOf(),
    // 完成后休息时间 0 ：不启动
    var mFinshRestingTime: Int = 0,
    // 打点震动提醒 1 ：开启  0：关闭
    var mVibration: Int = 0,
    // 倒计时声音 1 ：开启  0：关闭
    var mRingVolume: Int = 0,
    // 比赛中屏幕常亮 1 ：开启  0：关闭
    var mScreen: Int = 0,

    ) : BleWritable() {

    companion object{
        const val ITEM_LENGTH = 25
    }

    /**
     * 25 + 17 = 42 equals the bytes encode writes: 1+1+1, 9×2, 8×2, 2, then 3×1.
     */
    override val mLengthToWrite: Int get() = ITEM_LENGTH + 17

    override fun encode() {
        super.encode()
        writeInt8(9)

        writeInt8(mTrainings)
        writeInt8(mPeriods)

        // Lists are fitted to 9 and 8 two-byte slots: missing entries become 0, extras are
        // dropped.
        IntArray(9) { i -> mPeriodTime.getOrElse(i) { 0 } }.forEach { periodTime -> writeInt16(periodTime) }
        IntArray(8) { i -> mRestingTime.getOrElse(i) { 0 } }.forEach { restingTime -> writeInt16(restingTime) }

        writeInt16(mFinshRestingTime)

        writeInt8(mVibration)
        writeInt8(mRingVolume)
        writeInt8(mScreen)

    }


}
