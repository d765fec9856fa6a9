package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The test settings written into a device on the test bench: the Wi-Fi network (ssid, password) and the test mode (0: none). */
data class BleTestInfoSet(
    var mSsid: String = "",
    var mPassword: String = "",
    var mMode: Int = 0
) : BleWritable() {

    override val mLengthToWrite get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeStringWithFix(mSsid, SSID_LENGTH)
        writeStringWithFix(mPassword, PASSWORD_LENGTH)
        writeInt8(mMode)
    }

    override fun decode() {
        super.decode()
        mSsid = readString(SSID_LENGTH)
        mPassword = readString(PASSWORD_LENGTH)
        mMode = readUInt8()
    }

    companion object {
        const val SSID_LENGTH = 32
        const val PASSWORD_LENGTH = 64
        const val ITEM_LENGTH = SSID_LENGTH + PASSWORD_LENGTH + 1
    }
}
