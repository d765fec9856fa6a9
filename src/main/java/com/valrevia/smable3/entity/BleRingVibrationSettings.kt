package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * How the watch tells of an incoming call: vibration on/off and ring on/off, a byte each.
 */
data class BleRingVibrationSettings(
    var mVibration: Int = 0,
    var mRing: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mVibration)
        writeInt8(mRing)
    }

    override fun decode() {
        super.decode()
        mVibration = readUInt8()
        mRing = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 2
    }
}
