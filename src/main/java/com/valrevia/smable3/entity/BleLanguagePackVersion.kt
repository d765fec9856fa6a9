package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The version of the language pack on the device; mLanguageCode is the language it was set for. */
class BleLanguagePackVersion(var mVersion: String = "", var mLanguageCode: Int = 0) : BleReadable() {

    override fun decode() {
        super.decode()
        mVersion = readString(mRemaining)
    }
}
