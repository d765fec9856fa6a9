/*
 * Holds the bytes to write, whether a response is expected, and a mutable sequence number starting
 * at zero.
 */
package com.android.mltcode.paycertificationapi

import com.brinomex.baseble.data.mHexString

class WriteMessage(
    val data: ByteArray,
    val needsResponse: Boolean,
) : IntValueHolder(3) {
    var sequenceNumber: Int = 0

    override fun toString(): String {
        return "AbhWriteMessage(data=${data.mHexString})"
    }
}
