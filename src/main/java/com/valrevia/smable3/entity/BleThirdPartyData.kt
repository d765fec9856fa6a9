package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** Data of a third-party service carried between the app and the device: its type, then its bytes. */
class BleThirdPartyData(
    var mType: Int = 0,
    var mData: ByteArray = ByteArray(0)
) : BleWritable() {

    override fun decode() {
        super.decode()
        mType = readUInt8()
        mData = readBytes(mRemaining)
    }

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeBytes(mData)
    }
}
