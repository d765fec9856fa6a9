package com.valrevia.smable3.component

import com.valrevia.smable3.BleKey

/**
 * A file on its way to the device: the bytes go out in packets, each acknowledged before the next.
 */
internal class BleStream(
    val mBleKey: BleKey,
    val mBytes: ByteArray,
    var mOffset: Int,
    val mPacketSize: Int,
    val mType: Int = 0
) {
    val mStart = System.currentTimeMillis()

    val isDone: Boolean get() = mOffset >= mBytes.size

    fun nextPacket(): ByteArray = mBytes.copyOfRange(mOffset, minOf(mOffset + mPacketSize, mBytes.size))
}
