/*
 * Holds a wake-word setting and converts it to and from bytes through BleWritable. decode reads an
 * enabled flag and then two length-prefixed strings, in the same order that encode writes them.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleSGKeywordAwake(
    var mEnabled: Int = 0,
    var mWakeWords: String = "",
    var mAssistant: String = ""
) : BleWritable() {
    companion object {}

    /**
     * The extra 3 bytes are the flag and the two length prefixes; for example, wake words "hi" and
     * an empty assistant give 2 + 0 + 3 = 5.
     */
    override val mLengthToWrite: Int
        get() = mWakeWords.toByteArray().size + mAssistant.toByteArray().size + 3

    override fun decode() {
        super.decode()
        mEnabled = readInt8()
        mWakeWords = readString(readUInt8())
        mAssistant = readString(readUInt8())
    }

    override fun encode() {
        super.encode()
        writeInt8(mEnabled)
        // Each string is written as a one-byte length followed by its UTF-8 bytes.
        writeInt8(mWakeWords.toByteArray().size)
        writeBytes(mWakeWords.toByteArray())
        writeInt8(mAssistant.toByteArray().size)
        writeBytes(mAssistant.toByteArray())
    }
}
