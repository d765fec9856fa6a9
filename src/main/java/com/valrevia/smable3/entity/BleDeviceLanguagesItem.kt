package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** A language on the watch: its code (1), then its pack version (a length (1) and UTF-8). */
class BleDeviceLanguagesItem(var mCode: Int = 0, var mVersion: String = "") : BleReadable() {

    /** Reads the fields at [source]'s position, which moves past them. */
    fun decodeFrom(source: BleReadable) {
        mCode = source.readUInt8()
        mVersion = source.readString(source.readUInt8())
    }
}
