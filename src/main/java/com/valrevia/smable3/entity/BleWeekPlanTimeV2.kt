package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * The plan flags written back: up to 32 entries, entry i into bit i of a little-endian int.
 */
class BleWeekPlanTimeV2(var mList: MutableList<Int> = mutableListOf()) : BleWritable() {

    override val mLengthToWrite: Int get() = 4

    override fun encode() {
        super.encode()
        var value = 0
        mList.take(32).forEachIndexed { i, v -> if (v != 0) value = value or (1 shl i) }
        writeInt32(value, ByteOrder.LITTLE_ENDIAN)
    }

    override fun decode() {
        super.decode()
        val value = readInt32(ByteOrder.LITTLE_ENDIAN)
        mList = MutableList(32) { (value shr it) and 1 }
    }

    companion object {
        @JvmStatic
        fun ofPlanTime(planTime: IntArray): BleWeekPlanTimeV2 = BleWeekPlanTimeV2(planTime.toMutableList())
    }
}
