package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The watch's lock password: its switch and the digits, one byte and six.
 */
data class BleSettingWatchPassword(
    var mEnabled: Int = 0,
    var mPassword: String = ""
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeStringWithFix(mPassword, PASSWORD_LENGTH)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mPassword = readString(PASSWORD_LENGTH)
    }

    companion object {
        const val PASSWORD_LENGTH = 6
        const val ITEM_LENGTH = 1 + PASSWORD_LENGTH
    }
}
