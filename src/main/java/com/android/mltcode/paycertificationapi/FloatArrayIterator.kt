/*
 * Walks a float array in order, where index is the next position to read.
 */
package com.android.mltcode.paycertificationapi

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // This undoes the increment, so a failed read leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
