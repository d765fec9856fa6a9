package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * A unique value written into the watch at the factory: its type (1: IMEI, 2: serial number) in
 * one byte, then the value's bytes.
 */
class BleDeviceUniqueDataSettings(
    var mType: Int = 0,
    var mData: ByteArray = ByteArray(0)
) : BleWritable() {

    override val mLengthToWrite get() = 1 + mData.size

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeBytes(mData)
    }

    override fun decode() {
        super.decode()
        mType = readUInt8()
        mData = readBytes(mRemaining.coerceAtLeast(0))
    }
}
