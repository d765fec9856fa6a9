/*
 * Decodes an HRV baseline record as two unsigned bytes, read minimum first, then maximum.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleHrvBaseLine(
    var mMinimumBaseline: Int = 0,
    var mMaximumBaseline: Int = 0
) : BleReadable() {

    override fun decode() {
        super.decode()
        mMinimumBaseline = readUInt8()
        mMaximumBaseline = readUInt8()
    }

    companion object {
        /**
         * Matches the two one-byte reads in decode.
         */
        const val ITEM_LENGTH = 2
    }
}
