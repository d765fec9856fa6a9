/*
 * Carries a record state and media type, each written as one byte after the base class step, and
 * reports a fixed write length of 8.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleRecordControl(var mState: Int = STATE_STOP, var mType: Int = TYPE_AUDIO) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 8

        const val STATE_STOP = 0
        const val STATE_START = 1

        const val TYPE_AUDIO = 0
        const val TYPE_VIDEO = 1
    }

    override fun decode() {
        super.decode()
        // Reads state then type, matching the order in which encode writes them.
        mState = readInt8()
        mType = readInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mState)
        writeInt8(mType)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

}
