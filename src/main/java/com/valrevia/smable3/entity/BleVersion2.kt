/*
 * Decodes a version record into text of the form major.minor.build with an optional letter suffix,
 * stored in mVersion.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleVersion2(
    var mVersion: String = ""
) : BleReadable() {

    companion object {
        internal const val ITEM_LENGTH = 3
    }

    override fun decode() {
        super.decode()

        val major = readInt8().toInt() and 0xFF
        val minor = readInt8().toInt() and 0xFF

        val suppleValue = readIntN(4)
        // A value of 1 gives ".A" and 2 gives ".B", so major 1, minor 2, build 3 and value 2 yield
        // "1.2.3.B".
        val suppleLetter = if (suppleValue > 0) ".${('A' + suppleValue - 1)}" else ""
        val build = readIntN(4).toByte()

        mVersion = "$major.$minor.$build$suppleLetter"
    }
}
