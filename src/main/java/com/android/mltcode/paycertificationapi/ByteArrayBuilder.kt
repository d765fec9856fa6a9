/*
 * Collects unsigned bytes in a growable buffer that starts with the given array's contents and
 * returns a trimmed copy holding only the written bytes.
 */
package com.android.mltcode.paycertificationapi

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.UByteArray

@ALoII8o
@ExperimentalUnsignedTypes
@PublishedApi
internal class ByteArrayBuilder(bufferWithData: UByteArray) :
    BufferBase() {
    private var data: UByteArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        // For example, a 4-element initial buffer grows to max(10, 4*2) = 10 slots, while size
        // stays 4.
        ensureCapacity(10)
    }

    override fun size() = size

    fun toByteArray(): UByteArray {
        return data.copyOf(size())
    }

    fun writeByte(byte: UByte) {
        ensureCapacity()
        data[size()] = (byte)
        size += 1
    }

    override fun asUByteArray(): Any {
        return toByteArray()
    }

    // Grows the buffer to at least [i] elements, at least doubling its current size
    override fun ensureCapacity(i: Int) {
        if (data.size < i)
            data = data.copyOf(i.coerceAtLeast(data.size * 2))
    }
}
