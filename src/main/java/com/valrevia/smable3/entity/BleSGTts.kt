/*
 * Turns a received byte payload into text and records which charset it used. It picks UTF-8 when
 * the bytes are well-formed UTF-8 and GBK otherwise. decode uses mBytes from BleReadable; when
 * that is null, the text becomes empty and mCharset keeps its previous value.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class BleSGTts(
    var mCharset: Charset = StandardCharsets.UTF_8,
    var mTts: String = ""
) : BleReadable() {

    // Checks whether the bytes form a valid UTF-8 sequence.
    private fun isUtf8(bs: ByteArray): Boolean {
        var i = 0
        while (i < bs.size) {
            // The lead byte sets the sequence length: 0..127 is one byte, 194..223 two, 224..239
            // three and 240..244 four; any other lead byte fails. For example, C3 A9 passes,
            // because 195 is a two-byte lead and A9 masked with C0 gives 80.
            when (bs[i].toInt() and 0xff) {
                in 0..127 -> i++
                in 194..223 -> {
                    i++
                    if (i >= bs.size) return false
                    // Each continuation byte must match the pattern 10xxxxxx.
                    if (bs[i].toInt() and 0xc0 != 0x80) return false
                    i++
                }
                in 224..239 -> {
                    i++
                    if (i >= bs.size - 1) return false
                    // The bounds check above keeps i + 1 inside the array.
                    if (bs[i].toInt() and 0xc0 != 0x80) return false
                    if (bs[i + 1].toInt() and 0xc0 != 0x80) return false
                    i += 2
                }
                in 240..244 -> {
                    i++
                    if (i >= bs.size - 2) return false
                    if (bs[i].toInt() and 0xc0 != 0x80 || bs[i + 1].toInt() and 0xc0 != 0x80 || bs[i + 2].toInt() and 0xc0 != 0x80)
                        return false
                    i += 3
                }
                else -> return false
            }
        }
        // An empty array also returns true, so an empty payload is decoded as UTF-8.
        return true
    }

    override fun decode() {
        super.decode()
        // Text that is not valid UTF-8 is treated as GBK.
        mTts = if (mBytes != null) {
            mCharset = if (isUtf8(mBytes!!)) {
                StandardCharsets.UTF_8
            } else {
                Charset.forName("GBK")
            }
            String(mBytes!!, mCharset)
        } else {
            ""
        }
    }

    override fun toString(): String {
        return "BleSGTTS(mCharset=$mCharset, mContent='$mTts')"
    }
}
