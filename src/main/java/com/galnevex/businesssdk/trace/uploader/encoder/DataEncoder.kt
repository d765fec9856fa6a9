/*
 * Turns a FormattedData into the upload payload by gzip-compressing it and then XOR-ing the
 * result. encode converts the global JSON and the event string to UTF-8. compress writes a
 * two-byte little-endian header length, then the header bytes, then the body, all into one gzip
 * stream. xorEncrypt then masks every compressed byte with the repeating key. A reader must undo
 * the steps in reverse order: XOR, gunzip, read the two length bytes, read that many header bytes,
 * and take the rest as the body.
 */
package com.galnevex.businesssdk.trace.uploader.encoder

import com.galnevex.businesssdk.trace.uploader.formatter.FormattedData

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * 数据编码器
 */
internal class DataEncoder {

  /**
   * GZIP压缩
   */
  private fun compress(header: String, headerLength: Short, body: ByteArray): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    try {
      val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
      gzipOutputStream.use { gos ->
        // 写入头部长度(小端序，低字节在前，高字节在后)
        gos.write(getLengthAsLittleEndian(headerLength))
        gos.flush()

        // 写入头部
        gos.write(header.toByteArray(Charsets.UTF_8))
        gos.flush()

        // 写入事件数据
        gos.write(body)
        gos.flush()
      }

      // This is read only after use{} has closed the gzip stream, because closing writes the last
      // deflate block and the trailer.
      return byteArrayOutputStream.toByteArray()
    } catch (e: Exception) {
      // Any stream failure is rethrown unchecked, so encode either returns the whole payload or
      // throws.
      throw RuntimeException("数据压缩失败", e)
    }
  }

  /**
   * 小端序(低字节在前，高字节在后)
   */
  private fun getLengthAsLittleEndian(length: Short): ByteArray {
    val result = ByteArray(2)
    // Example: 300 (0x012C) gives [0x2C, 0x01]. For a negative Short the two bytes still hold its
    // low 16 bits.
    result[0] = (length.toInt() and 0xFF).toByte()
    result[1] = (length.toInt() shr 8 and 0xFF).toByte()

    return result
  }

  /**
   * 异或加密
   */
  private fun xorEncrypt(data: ByteArray): ByteArray {
    val result = ByteArray(data.size)
    for (i in data.indices) {
      // Byte i is masked with key byte i mod key length, so the key repeats across the data.
      // Running the same function again restores the input.
      result[i] = (data[i].toInt() xor ENCRYPTION_KEY[i % ENCRYPTION_KEY.size].toInt()).toByte()
    }
    return result
  }

  /**
   * 压缩并加密数据，返回最终字节数组
   */
  fun encode(data: FormattedData): ByteArray {
    // The header length is the UTF-8 byte count, not the character count, so it matches exactly
    // the bytes that compress writes.
    return xorEncrypt(
      compress(
        data.globalJson,
        data.globalJson.toByteArray(Charsets.UTF_8).size.toShort(),
        data.eventData.toByteArray(Charsets.UTF_8)
      )
    )
  }

  companion object {
    // 异或密钥
    @Deprecated("XOR key")
    private val ENCRYPTION_KEY = "<encryption-key>".toByteArray()
  }
}
