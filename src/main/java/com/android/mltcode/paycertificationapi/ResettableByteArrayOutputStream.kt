/*
 * Byte output stream that starts with a 16384-byte buffer and, on reset, replaces any buffer grown
 * beyond that size with a fresh one of that size.
 */
package com.android.mltcode.paycertificationapi

import java.io.ByteArrayOutputStream

internal class ResettableByteArrayOutputStream :
    ByteArrayOutputStream(DEFAULT_CAPACITY) {

    companion object {
        const val DEFAULT_CAPACITY = 16384
    }

    override fun reset() {
        super.reset()
        if (buf.size > DEFAULT_CAPACITY) {
            buf = ByteArray(DEFAULT_CAPACITY)
        }
    }
}
