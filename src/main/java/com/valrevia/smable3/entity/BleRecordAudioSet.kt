/*
 * Carries a record duration, written and read as a little-endian 16-bit field after the base class
 * step, and reports a fixed write length of 8.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleRecordAudioSet(var mDuration: Int = 0) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 8
    }

    override fun decode() {
        super.decode()
        mDuration = readInt16(ByteOrder.LITTLE_ENDIAN)
    }

    override fun encode() {
        super.encode()
        writeInt16(mDuration, ByteOrder.LITTLE_ENDIAN)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

}
