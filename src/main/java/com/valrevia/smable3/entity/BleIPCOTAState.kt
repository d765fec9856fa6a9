/*
 * Holds an over-the-air update report decoded from three unsigned bytes, read in the order state,
 * progress, code; the STATE_OTA_ constants name values of mState.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleIPCOTAState(
    var mState: Int = 0,
    var mProgress: Int = 0,
    var mCode: Int = 0,
) : BleReadable() {

    companion object {
        const val ITEM_LENGTH = 8
        const val STATE_OTA_START = 1
        const val STATE_OTA_PROGRESS = 2
        const val STATE_OTA_DONE = 3
        const val STATE_OTA_FAILED = 4
    }

    override fun decode() {
        super.decode()
        mState = readUInt8().toInt()
        mProgress = readUInt8().toInt()
        mCode = readUInt8().toInt()
    }

    override fun toString(): String {
        // State and code print as two-digit hex, so state 4 shows as 0x04.
        return "BleIPCOTAState(mState=${String.format("0x%02X", mState)}, mProgress=$mProgress, mCode=${String.format("0x%02X", mCode)})"
    }
}
