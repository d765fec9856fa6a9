package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The ids of the coachings the watch holds: a count, then one byte each. */
class BleCoachingIds(
    var mCount: Int = 0,
    var mIds: MutableList<Int> = mutableListOf()
) : BleReadable() {

    override fun decode() {
        super.decode()
        mCount = readUInt8()
        mIds = MutableList(mCount) { readUInt8() }
    }
}
