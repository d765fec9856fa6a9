package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The Bluetooth address the device is to take, as its six bytes. */
class BleAddressSettings(var mAddress: ByteArray = ByteArray(ADDRESS_LENGTH)) : BleWritable() {

    override val mLengthToWrite get() = ADDRESS_LENGTH

    override fun encode() {
        super.encode()
        writeBytes(mAddress.copyOf(ADDRESS_LENGTH))
    }

    override fun decode() {
        super.decode()
        mAddress = readBytes(ADDRESS_LENGTH)
    }

    companion object {
        const val ADDRESS_LENGTH = 6
    }
}
