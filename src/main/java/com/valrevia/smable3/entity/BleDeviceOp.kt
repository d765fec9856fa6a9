package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** An operation the device is told to carry out (0: shut down, 2: reset), one byte. */
class BleDeviceOp(var mOp: Int = 0) : BleWritable() {

    override val mLengthToWrite get() = 1

    override fun encode() {
        super.encode()
        writeInt8(mOp)
    }

    override fun decode() {
        super.decode()
        mOp = readUInt8()
    }
}
