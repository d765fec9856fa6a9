/*
 * Walks a byte array through a public index; a read past the end restores the index and throws
 * NoSuchElementException.
 */
package com.android.mltcode.paycertificationapi

import java.util.NoSuchElementException

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
  var index = 0
  override fun hasNext(): Boolean = index < array.size
  override fun nextByte(): Byte {
    try {
      return array[index++]
    }
    catch (e: ArrayIndexOutOfBoundsException) {
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
