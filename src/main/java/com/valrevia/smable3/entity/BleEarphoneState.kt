package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** Whether each earbud is connected: 1 when it is, left then right, one byte each. */
class BleEarphoneState : BleReadable() {
    var mLeftState: Int = 0
    var mRightState: Int = 0

    override fun decode() {
        super.decode()
        mLeftState = readUInt8()
        mRightState = readUInt8()
    }
}
