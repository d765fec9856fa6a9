package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.QrcodeTypeInfo
import java.io.ByteArrayOutputStream

/**
 * The user's QR codes (card codes or receipt codes) as the watch takes them in one QRCODE2 stream:
 * their count, then each code's name and text, each as a 2-byte length and its UTF-8 bytes.
 */
object QrcodeCodec {
    fun encode(list: List<QrcodeTypeInfo>): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(list.size)
        for (info in list) {
            for (text in arrayOf(info.name, info.content)) {
                val bytes = text.toByteArray(Charsets.UTF_8)
                out.write(bytes.size shr 8)
                out.write(bytes.size)
                out.write(bytes)
            }
        }
        return out.toByteArray()
    }
}

/** The name the receipt codes' screen gives [QrcodeCodec]. */
typealias QrcodeDataEncoder = QrcodeCodec
