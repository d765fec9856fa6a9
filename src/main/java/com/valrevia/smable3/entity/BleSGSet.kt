/*
 * Holds five one-byte device switches and converts them to and from bytes through BleWritable,
 * reading and writing the fields in the same order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleSGSet(
    var mHighImageReco: Int = 0,
    var mLogEnable: Int = 0,
    var mSwitchPhoneAssistant: Int = 0,
    var mWearDetection: Int = 0,
    var mNoise: Int = 0
) : BleWritable() {
    companion object {
        const val ITEM_LENGTH = 0x20
    }

    /**
     * The length is the constant ITEM_LENGTH (32 bytes), not the five bytes that encode writes.
     */
    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun decode() {
        super.decode()
        // Each field is read unsigned, so it decodes to a value from 0 to 255.
        mHighImageReco = readUInt8()
        mLogEnable = readUInt8()
        mSwitchPhoneAssistant = readUInt8()
        mWearDetection = readUInt8()
        mNoise = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mHighImageReco)
        writeInt8(mLogEnable)
        writeInt8(mSwitchPhoneAssistant)
        writeInt8(mWearDetection)
        writeInt8(mNoise)
    }
}
