package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The version of the language pack on the device. */
class BleLanguagePackVersion(var mVersion: String = "") : BleReadable() {

    override fun decode() {
        super.decode()
        mVersion = readString(mRemaining)
    }
}
