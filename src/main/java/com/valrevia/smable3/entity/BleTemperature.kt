package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * One body-temperature reading, in 0.1 degrees Celsius. Times are seconds since 2000-01-01, local time.
 */
data class BleTemperature(
    var mTime: Int = 0,
    var mTemperature: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt16(mTemperature)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mTemperature = readInt16()
    }

    companion object {
        const val ITEM_LENGTH = 6
    }
}
