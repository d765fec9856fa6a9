/*
 * Holds a mode and state pair exchanged with the device, each one byte in the same order for
 * decode and encode.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

//2byte
data class BleTeamSportState(
    var mMode: Int = 0,
    var mState: Int = 0,
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 2
    }

    /**
     * Equals the two one-byte fields that encode writes.
     */
    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun decode() {
        super.decode()
        mMode = readUInt8()
        mState = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mMode)
        writeInt8(mState)
    }
}
