/*
 * Encodes a notification into a binary record for a BLE write. The record is a one-byte type, an
 * eight-byte little-endian time, eight zero bytes, a one-byte content length and then the content.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPNotification(
    var mType: Int = TYPE_COMMON,
    var mTime: Long = 0L,
    var mContent: String = ""
) : BleWritable() {
    companion object {
        const val TYPE_COMMON = 0x00
        const val TYPE_GALLERY = 0x01
    }

    /**
     * Must equal the number of bytes encode writes. The UTF-8 length of the content is capped at
     * 255 so it fits the single length byte. For example, 300 bytes of text count as 255 + 18 =
     * 273.
     */
    override val mLengthToWrite: Int get() =
        mContent.toByteArray().size.coerceAtMost(0xFF) + 1  /*mType*/ + 8  /*mTime*/ + 8  /*padding*/ + 1  /*mContent length*/

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeBytes(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0))
        val contentLength = mContent.toByteArray().size.coerceAtMost(0xFF)
        writeInt8(contentLength)
        writeStringWithFix(mContent, contentLength)
    }

    override fun toString(): String {
        return "BleCPNotification(mType=$mType, mTime=$mTime, mContent='$mContent')"
    }
}
