package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Heart-rate alerts: the high switch and limit, the low switch and limit.
 */
data class BleHrWarningSettings(
    var mHighSwitch: Int = 0,
    var mHighValue: Int = 0,
    var mLowSwitch: Int = 0,
    var mLowValue: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mHighSwitch)
        writeInt8(mHighValue)
        writeInt8(mLowSwitch)
        writeInt8(mLowValue)
    }

    override fun decode() {
        super.decode()
        mHighSwitch = readUInt8()
        mHighValue = readUInt8()
        mLowSwitch = readUInt8()
        mLowValue = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 4
    }
}
