/*
 * Walks a char array front to back as a CharIterator, throwing NoSuchElementException past the
 * end.
 */
package com.android.mltcode.paycertificationapi

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

class CharArrayIterator(val array: CharArray) : CharIterator() {
    var index = 0

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed read leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
