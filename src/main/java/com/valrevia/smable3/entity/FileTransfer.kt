/*
 * Holds a file's name, CRC16 and contents, and encodes a header from them; toByteArray leaves the
 * contents bytes out.
 */
package com.valrevia.smable3.entity

import java.nio.ByteBuffer

data class FileTransfer(
        var mRetain: Int = 0,
        var mCRC16: Int = 0,
        var mFileName: String = "",
        var mFileByteArray: ByteArray
) {
    fun toByteArray(): ByteArray {
        val fileNameBytes = this.mFileName.toByteArray()
        return ByteBuffer.allocate(7 + fileNameBytes.size).apply {
            for (i in 0 until 4) {//预留字段
                put(0.toByte())
            }
            // ByteBuffer defaults to big-endian, so the CRC's high byte comes first; only its low
            // 16 bits are kept.
            putShort(mCRC16.toShort())
            put(fileNameBytes.size.toByte())
            put(fileNameBytes)
        }.array()
    }

    override fun toString(): String {
        return "FileTransfer( mFileName = $mFileName, mCRC16 = $mCRC16 , mFileByteArray.size = ${mFileByteArray.size})"
    }
}
