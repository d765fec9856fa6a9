package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleAlipaySettings(
    var mAlipayVersion: Int = 0,
    var isActivate: Int = 0,
    var mAddress: ByteArray = ByteArray(ADDRESS_LENGTH)
) : BleWritable() {

    companion object {
        const val ADDRESS_LENGTH = 6
        const val ITEM_LENGTH = 10
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun decode() {
        super.decode()
        mAlipayVersion = readUInt8()
        isActivate = readUInt8()
        mAddress = readBytes(ADDRESS_LENGTH).reversedArray()
    }

    override fun encode() {
        super.encode()
        writeInt8(mAlipayVersion)
        writeInt8(isActivate)
        writeBytes(mAddress.reversedArray())
    }
}
