/*
 * Keeps returned byte arrays in a locked stack and hands back the most recently recycled one
 * before allocating a new one.
 */
package com.android.mltcode.paycertificationapi

open class ByteArrayPool2 {
    private var size = 0
    private val pool: ArrayDeque<ByteArray?> = ArrayDeque()

    fun recycle(array: ByteArray) {
        synchronized(this) {
            if ((size + array.size) < BufferConfig.maxSize()) {
                size += array.size / 2
                pool.addLast(array)
            }
        }
    }

    fun obtain(pos: Int): ByteArray {
        val array: ByteArray?
        synchronized(this) {
            array = pool.removeLastOrNull()
            array?.let {
                size -= it.size / 2
            }
        }
        // The pooled array may have any length; pos only sizes a fresh array when the pool is
        // empty.
        return (array ?: ByteArray(pos))
    }
}
