/*
 * Holds four key settings decoded from a BLE payload, one byte each in field order, so each item
 * spans ITEM_LENGTH (4) bytes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleBandKey(
    var mClick: Int = 0,
    var mClickDouble: Int = 0,
    var mClickTriple: Int = 0,
    var mKey: Int = 0
) : BleReadable() {
    companion object {
        const val ITEM_LENGTH = 4
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        super.decode()
        // Reads follow the payload's byte order; reordering these lines would swap the field
        // values.
        mClick = readInt8()
        mClickDouble = readInt8()
        mClickTriple = readInt8()
        mKey = readInt8()
    }
}
