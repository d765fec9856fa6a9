package com.android.mltcode.paycertificationapi

/** Splits an ECG record into rows of the report, five seconds (900 samples at 180 a second) each. */
object ListChunker {

    const val CHUNK_SIZE = 900

    fun chunkCount(size: Int): Int = (size + CHUNK_SIZE - 1) / CHUNK_SIZE

    /** The [index]th row; the last one holds what is left. */
    fun <T> chunkAt(list: List<T>, index: Int): List<T> =
        list.subList(index * CHUNK_SIZE, minOf(list.size, (index + 1) * CHUNK_SIZE))
}
