/*
 * Chooses the JSON reader implementation from the format configuration and hands it the source and
 * a char buffer.
 */
package com.android.mltcode.paycertificationapi

object JsonReaderFactory {
    const val BUFFER_SIZE_SMALL = 128
    const val BUFFER_SIZE_LARGE = 16384

    @JvmStatic
    fun createJsonReader(
        json: JsonFormat,
        reader: CharSource2,
        buffer: CharArray = CharBufferPool.DEFAULT.take()
    ): CharBufferJsonReader {
        // When useLegacyParser is true this returns a FastCharBufferJsonReader, otherwise a plain
        // CharBufferJsonReader; an omitted buffer is taken from the default pool on each call.
        val useLegacyParser = json.getConfiguration().useLegacyParser()
        if (!useLegacyParser) {
            return CharBufferJsonReader(reader, buffer)
        }
        return FastCharBufferJsonReader(reader, buffer)
    }
}
