package com.brinomex.baseble.data

/** The bytes as upper-case hex pairs separated by spaces, or "" for null. */
val ByteArray?.mHexString: String
    get() = this?.joinToString(" ") { String.format("%02X", it) } ?: ""

/** length bytes (1..4) from offset read as a big-endian unsigned number. */
fun ByteArray.getInt(offset: Int, length: Int): Int {
    var value = 0
    for (i in offset until offset + length) {
        value = (value shl 8) or (this[i].toInt() and 0xFF)
    }
    return value
}
