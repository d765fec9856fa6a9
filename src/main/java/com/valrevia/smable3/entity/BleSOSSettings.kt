package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * SOS calling: its switch and the number the watch calls, one byte and at most 32 bytes.
 */
data class BleSOSSettings(
    var mEnabled: Int = 0,
    var mPhone: String = ""
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        writeStringWithFix(mPhone, PHONE_LENGTH)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
        mPhone = readString(PHONE_LENGTH)
    }

    companion object {
        const val PHONE_LENGTH = 32
        const val ITEM_LENGTH = 1 + PHONE_LENGTH
    }
}
