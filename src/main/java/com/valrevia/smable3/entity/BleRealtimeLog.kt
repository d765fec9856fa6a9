package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** A line of the log that the device sends while it runs. */
class BleRealtimeLog(var mContent: String = "") : BleReadable() {

    override fun decode() {
        super.decode()
        mContent = readString(mRemaining.coerceAtLeast(0))
    }
}
