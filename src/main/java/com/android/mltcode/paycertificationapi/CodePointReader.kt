/*
 * Turns code points from a subclass into UTF-16 chars for CharSource2.read, calling isEndOfInput
 * before each readCodePoint. Code points above 0xFFFF become surrogate pairs, and a low half that
 * does not fit waits in pendingChar to be written first on the next read.
 */
package com.android.mltcode.paycertificationapi

@Keep2
abstract class CodePointReader : CharSource2 {
    private var pendingChar: Char? = null

    final override fun read(buffer: CharArray, off: Int, len: Int): Int {
        var count = 0

        pendingChar?.let {
            buffer[off] = it
            pendingChar = null

            count++
        }

        while (count < len) {
            if (isEndOfInput()) {
                break
            }

            val codePoint = readCodePoint()

            if (codePoint <= 0xffff) {
                buffer[off + count] = codePoint.toChar()
                count++
            } else {
                // encode as a surrogate pair; the low half waits for the next call if the buffer is full
                val high = (codePoint ushr 10) + 0xd800 - (0x10000 ushr 10)
                // For 0x1F600, high is 0x7D + 0xD800 - 0x40 = 0xD83D and low is 0xDC00 + 0x200 =
                // 0xDE00.
                val low = 0xdc00 + (codePoint and 0x3ff)

                buffer[off + count] = high.toChar()
                count++

                if (count < len) {
                    buffer[off + count] = low.toChar()
                    count++
                } else {
                    pendingChar = low.toChar()
                    break
                }
            }
        }

        // -1 means no chars were written.
        return if (count > 0) {
            count
        } else {
            -1
        }
    }

    abstract fun readCodePoint(): Int

    abstract fun isEndOfInput(): Boolean
}
