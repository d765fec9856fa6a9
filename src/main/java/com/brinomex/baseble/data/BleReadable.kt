package com.brinomex.baseble.data

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An entity that the device sends: decode() reads its fields from mBytes.
 */
open class BleReadable : BleBuffer() {

    companion object {
        private val TIME_FORMAT = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }

        @JvmStatic
        fun timeFormat(): SimpleDateFormat = TIME_FORMAT.get()!!

        /** One entity of clazz decoded from bytes. */
        @JvmStatic
        fun <T : BleReadable> ofObject(bytes: ByteArray?, clazz: Class<T>, offset: Int = 0): T? {
            if (bytes == null) return null
            return try {
                clazz.getDeclaredConstructor().newInstance().apply {
                    mBytes = if (offset == 0) bytes else bytes.copyOfRange(offset.coerceAtMost(bytes.size), bytes.size)
                    decode()
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The entities of clazz packed one after the other, each itemLength bytes long; a trailing
         * part shorter than itemLength is dropped.
         */
        @JvmStatic
        fun <T : BleReadable> ofList(bytes: ByteArray?, itemLength: Int, clazz: Class<T>, offset: Int = 0): MutableList<T> {
            val list = mutableListOf<T>()
            if (bytes == null || itemLength <= 0) return list
            var start = offset
            while (start + itemLength <= bytes.size) {
                ofObject(bytes.copyOfRange(start, start + itemLength), clazz)?.let { list.add(it) }
                start += itemLength
            }
            return list
        }
    }
}
