/*
 * Carries two UTF-8 strings in fixed 34-byte fields, and encode writes them in the same order that
 * decode reads them, mRandom first.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleXMLYBandSet(
    var mRandom: String = "",
    var mEncrypt: String = "",
) : BleWritable() {
    override fun decode() {
        super.decode()

        this.mRandom = readString(32 + 2, Charsets.UTF_8)
        this.mEncrypt = readString(32 + 2, Charsets.UTF_8)

    }

    override fun encode() {
        super.encode()

        writeStringWithFix(this.mRandom, 32 + 2, Charsets.UTF_8)
        writeStringWithFix(this.mEncrypt, 32 + 2, Charsets.UTF_8)

    }


    override val mLengthToWrite: Int get() {
        // (32 + 2) * 2 = 68, the same as ITEM_LENGTH.
        return (32 + 2) * 2
    }

    companion object {
        const val ITEM_LENGTH = 68
    }
}
