package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The Tuya cloud identity written into the watch: uuid (16 characters), key (32) and mac (12). */
data class BleTuyaKey(
    var mUuid: String = "",
    var mKey: String = "",
    var mMac: String = ""
) : BleWritable() {

    override val mLengthToWrite get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeStringWithFix(mUuid, 16)
        writeStringWithFix(mKey, 32)
        writeStringWithFix(mMac, 12)
    }

    override fun decode() {
        super.decode()
        mUuid = readString(16)
        mKey = readString(32)
        mMac = readString(12)
    }

    companion object {
        const val ITEM_LENGTH = 60
    }
}
