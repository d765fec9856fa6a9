package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * Physical power data item: a time value followed by a one-byte value.
 */
data class BlePhysicalPower(
    var mTime: Int = 0,
    var mValue: Int = 0
) : BleReadable() {

    companion object {
        const val ITEM_LENGTH = 6 // each item byte length
    }

    override fun decode() {
        super.decode()

        // Time is read as a signed 32-bit value and must precede the one-byte value.
        mTime = readInt32()
        mValue = readUInt8()
    }
}
