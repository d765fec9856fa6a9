/*
 * Splits a character sequence lazily into lines on \n, \r or \r\n, returning each line without its
 * break. hasNext() scans ahead once and caches the bounds of the next line, so repeated calls do
 * not rescan; next() consumes those bounds and resets the state so the following hasNext() scans
 * again.
 */
package com.android.mltcode.paycertificationapi

class LineIterator(private val text: CharSequence) : Iterator<String> {
    private var state = STATE_NOT_READY
    /**
     * This holds the length of the break after the cached line and is added to lineEnd to find
     * where the next line starts; -1 means the cached line was the last, so the following
     * hasNext() ends iteration.
     */
    private var missingDelimiterLength = 0

    private var lineStart = 0
    private var lineEnd = 0

    override fun hasNext(): Boolean {
        if (state == STATE_NOT_READY) {
            val delimiterLength = missingDelimiterLength
            if (delimiterLength < 0) {
                state = STATE_DONE
                return false
            }

            var end = text.length
            // -1 marks the last line, which has no line break after it
            var newMissingDelimiterLength = -1

            loop@for (i in lineStart until text.length) {
                when (text[i]) {
                    '\r', '\n' -> {
                        end = i
                        // For "a\r\nb" the break at index 1 is 2 long, so the next line starts at
                        // 3 and yields "b". Empty text, or text ending in a break, yields one
                        // final empty line.
                        newMissingDelimiterLength = if (text[i] == '\r' && i + 1 < text.length && text[i + 1] == '\n') {
                            2
                        } else {
                            1
                        }
                        break@loop
                    }
                }
            }

            state = STATE_READY
            missingDelimiterLength = newMissingDelimiterLength
            lineEnd = end
        }
        return state == STATE_READY
    }

    override fun next(): String {
        if (!hasNext()) {
            throw java.util.NoSuchElementException()
        }
        state = STATE_NOT_READY
        val end = lineEnd
        val start = lineStart
        lineStart = end + missingDelimiterLength
        return text.substring(start, end)
    }

    companion object {
        private const val STATE_NOT_READY = 0
        private const val STATE_READY = 1
        private const val STATE_DONE = 2
    }
}
