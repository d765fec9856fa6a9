package com.valrevia.smable3.component

import com.brinomex.baseble.data.getInt

/**
 * Joins the notification fragments of the device into whole packets. A packet starts with
 * [BleProtocol.MAGIC]; its header says how long the content after it is.
 */
internal class BleParser {
    private var mBuffer = ByteArray(0)

    fun reset() {
        mBuffer = ByteArray(0)
    }

    /** Adds a fragment and returns the packets it completes. */
    fun parse(fragment: ByteArray): List<ByteArray> {
        if (mBuffer.isEmpty() && (fragment.isEmpty() || fragment[0] != BleProtocol.MAGIC)) {
            // Not the start of a packet: noise between packets is dropped
            return emptyList()
        }
        mBuffer += fragment
        val packets = mutableListOf<ByteArray>()
        while (mBuffer.size >= BleProtocol.HEADER_LENGTH) {
            val total = BleProtocol.HEADER_LENGTH + mBuffer.getInt(2, 2)
            if (mBuffer.size < total) break
            packets.add(mBuffer.copyOfRange(0, total))
            mBuffer = mBuffer.copyOfRange(total, mBuffer.size)
            if (mBuffer.isNotEmpty() && mBuffer[0] != BleProtocol.MAGIC) mBuffer = ByteArray(0)
        }
        return packets
    }
}
