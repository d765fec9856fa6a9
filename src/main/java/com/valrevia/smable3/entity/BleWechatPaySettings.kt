package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleWechatPaySettings(
    var mWechatPayVersion: Int = 0,
    var isActivate: Int = 0,
    var mAddress: ByteArray = ByteArray(ADDRESS_LENGTH)
) : BleWritable() {

    companion object {
        const val ADDRESS_LENGTH = 6
        /**
         * Two one-byte fields plus the 6-byte address use 8 of these 10 bytes.
         */
        const val ITEM_LENGTH = 10
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun decode() {
        super.decode()
        mWechatPayVersion = readUInt8()
        isActivate = readUInt8()
        // Received in reverse byte order, matching what encode writes.
        mAddress = readBytes(ADDRESS_LENGTH).reversedArray()
    }

    override fun encode() {
        super.encode()
        writeInt8(mWechatPayVersion)
        writeInt8(isActivate)
        // the address is written in reverse byte order
        writeBytes(mAddress.reversedArray())
    }
}
