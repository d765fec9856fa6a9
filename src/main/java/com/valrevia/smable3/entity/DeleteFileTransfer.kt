/*
 * Encodes a delete-file request as bytes: the type, three zero bytes, the name length, then the
 * name.
 */
package com.valrevia.smable3.entity

import java.nio.ByteBuffer

data class DeleteFileTransfer(var type: Int = 0, var mFileName: String = "") {

    fun toByteArray(): ByteArray {
        val fileNameBytes = this.mFileName.toByteArray()
        return ByteBuffer.allocate(5 + fileNameBytes.size).apply {
            put(this@DeleteFileTransfer.type.toByte())
            for (i in 0 until 3) {//预留字段
                put(0.toByte())
            }
            // toByte keeps only the low 8 bits, so a 300-byte name records 44.
            put(fileNameBytes.size.toByte())
            put(fileNameBytes)
        }.array()
    }

}
