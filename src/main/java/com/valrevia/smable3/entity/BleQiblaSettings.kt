package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The Qibla direction reminder: its switch, one byte.
 */
data class BleQiblaSettings(
    var mEnabled: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
    }

    override fun decode() {
        super.decode()
        mEnabled = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 1
    }
}
