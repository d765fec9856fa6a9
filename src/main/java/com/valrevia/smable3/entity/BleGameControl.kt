package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Game control between the app and the watch: the app sends a control state alone; the watch
 * answers with its state and, in state 1, a motion reading (x, y, z).
 */
class BleGameControl(
    var mState: Int = 0,
    var mX: Int = 0,
    var mY: Int = 0,
    var mZ: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = 1

    override fun encode() {
        super.encode()
        writeInt8(mState)
    }

    override fun decode() {
        super.decode()
        mState = readUInt8()
        if (mRemaining >= 6) {
            mX = readInt16()
            mY = readInt16()
            mZ = readInt16()
        }
    }
}
