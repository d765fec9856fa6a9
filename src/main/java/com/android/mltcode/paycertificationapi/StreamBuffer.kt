/*
 * Gives out one shared pool that requests byte arrays of 8 * 1024 + 4 = 8196 bytes and takes them
 * back through setBuffer.
 */
package com.android.mltcode.paycertificationapi

class StreamBuffer : ByteArrayPool2() {
    companion object {
        val instance = StreamBuffer()
    }

    fun obtainBuffer(): ByteArray {
        return super.obtain(8 * 1024 + 4)
    }

    fun setBuffer(buffer: ByteArray) {
        return super.recycle(buffer)
    }
}
