package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

/**
 * A four-week plan as 32 flags in a little-endian int: entry i is bit i.
 */
open class BleWeekPlanTime(var mList: MutableList<Int> = MutableList(32) { 0 }) : BleReadable() {

    override fun decode() {
        super.decode()
        val value = readInt32(ByteOrder.LITTLE_ENDIAN)
        mList = MutableList(32) { (value shr it) and 1 }
    }
}
