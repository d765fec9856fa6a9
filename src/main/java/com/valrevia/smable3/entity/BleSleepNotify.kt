/*
 * Holds four one-byte sleep settings for BLE transfer; encode writes them and decode reads them
 * back, both in declaration order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleSleepNotify(
    var mState: Int = 0,
    var mNotify: Int = 0,
    var mSleepReadiness: Int = 0,
    var mBedtimeMusicControl: Int = 0
) : BleWritable() {

    override fun decode() {
        super.decode()
        // Each readInt8 takes the next byte, so this order must match the writes in encode.
        mState = readInt8()
        mNotify = readInt8()
        mSleepReadiness = readInt8()
        mBedtimeMusicControl = readInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mState)
        writeInt8(mNotify)
        writeInt8(mSleepReadiness)
        writeInt8(mBedtimeMusicControl)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    companion object {
        const val ITEM_LENGTH = 5
    }
}
