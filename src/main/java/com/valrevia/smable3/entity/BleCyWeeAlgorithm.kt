/*
 * Reads a length-prefixed UTF-8 identifier and a one-byte type from incoming bytes. It decodes
 * only and has no encode.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import kotlin.text.Charsets

/**
 * CyWee算法Uuid
 */
data class BleCyWeeAlgorithm(
    var mUuidLength: Int = 0,
    var mUUID: String = "",
    var mType: Int = 0,
) : BleReadable() {

    override fun decode() {
        super.decode()

        // This length byte sets how many bytes the string read takes next, so it must be read
        // first.
        mUuidLength = readUInt8()
        mUUID = readString(mUuidLength, Charsets.UTF_8)
        mType = readUInt8()
    }

    override fun toString(): String {
        return "BleCyWeeAlgorithm(mUuidLength=$mUuidLength, mUUID=$mUUID, mType=$mType)"
    }
}
