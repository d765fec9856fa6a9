/*
 * Builds the byte header for a multi-file transfer: reserved bytes, the total size, then a
 * length-prefixed file name.
 */
package com.valrevia.smable3.entity

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class MultipleFileTransfer(
    var mRetain: Int = 0, //保留
    var mFilesTotalSize: Int = 0,
    var mFileName: String = "",
) {

    fun toByteArray(): ByteArray {
        val byteArray = mFileName.toByteArray()
        // Nine fixed bytes (4 reserved, 4 size, 1 name length) plus the name's UTF-8 bytes, so
        // "ab" gives 11 bytes.
        val allocate = ByteBuffer.allocate(9 + byteArray.size)
        allocate.order(ByteOrder.LITTLE_ENDIAN)
        repeat(4) {
            allocate.put(0)
        }
        allocate.putInt(mFilesTotalSize)
        allocate.put(byteArray.size.toByte())
        allocate.put(byteArray)
        return allocate.array()
    }

    override fun toString(): String {
        return "MultipleFileTransfer(mRetain = $mRetain, mFilesTotalSize = $mFilesTotalSize, mFileName = $mFileName)"
    }
}
