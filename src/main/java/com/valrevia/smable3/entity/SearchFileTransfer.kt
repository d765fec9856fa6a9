package com.valrevia.smable3.entity

import java.nio.ByteBuffer

data class SearchFileTransfer(
    var mRetain: Int = 0,
    var mType: Int = 0,
    var mSearchType: String = "",
    var mFilePath: String = ""
) {
    // Layout: 4 reserved bytes, type, search type (zero-terminated, at most 4 bytes), path length, path
    fun toByteArray(): ByteArray {
        val data = mFilePath.toByteArray()
        // 10 fixed bytes: 4 reserved, 1 type, 4 search type, 1 path length; e.g. a 12-byte path
        // gives 22.
        return ByteBuffer.allocate(10 + data.size).run {
            repeat(4) {
                put(0)
            }
            put(mType.toByte())
            // Shorter search types are padded with zeros to fill the 4-byte slot.
            put(mSearchType.trim().toByteArray().plus(ByteArray(4)).take(4).toByteArray())
            put(data.size.toByte())
            put(data)
            array()
        }
    }

    override fun toString(): String = "SearchFileTransfer(mSearchType = $mSearchType, mType = $mType , mFilePath = $mFilePath)"
}
