package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The watch's id at the map service and the code that lets it show the service's maps: each as its length and bytes. */
data class BleOptionalMapAuthInfo(
    var mUuid: String = "",
    var mAuthCode: String = ""
) : BleWritable() {

    override val mLengthToWrite get() = 2 + mUuid.toByteArray().size + mAuthCode.toByteArray().size

    override fun encode() {
        super.encode()
        writeInt8(mUuid.toByteArray().size)
        writeString(mUuid)
        writeInt8(mAuthCode.toByteArray().size)
        writeString(mAuthCode)
    }

    override fun decode() {
        super.decode()
        mUuid = readString(readUInt8())
        mAuthCode = readString(readUInt8())
    }
}
