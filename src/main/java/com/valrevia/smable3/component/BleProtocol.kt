package com.valrevia.smable3.component

import com.brinomex.baseble.data.getInt
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import java.util.UUID

/**
 * The packet the phone and the device exchange:
 *
 *     0     magic 0xAB
 *     1     flags: 0x10 = acknowledgement, 0x20 = the command failed
 *     2..3  length of what follows the header (big-endian)
 *     4..5  CRC-16/CCITT of what follows the header
 *     6..7  the BleKey, 8 the BleKeyFlag, 9.. the data
 *
 * Packets longer than the link allows are sent in several writes or notifications.
 */
object BleProtocol {
    const val MAGIC = 0xAB.toByte()
    const val HEADER_LENGTH = 6
    const val FLAG_ACK = 0x10
    const val FLAG_ERROR = 0x20

    val SERVICE_UUID: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    val CH_WRITE: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    val CH_NOTIFY: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    fun build(key: BleKey, flag: BleKeyFlag, data: ByteArray? = null, flags: Int = 0): ByteArray {
        val content = byteArrayOf((key.mKey shr 8).toByte(), key.mKey.toByte(), flag.mBleKeyFlag.toByte()) + (data ?: ByteArray(0))
        val crc = crc16(content)
        return byteArrayOf(
            MAGIC, flags.toByte(),
            (content.size shr 8).toByte(), content.size.toByte(),
            (crc shr 8).toByte(), crc.toByte()
        ) + content
    }

    fun crc16(bytes: ByteArray, from: Int = 0, to: Int = bytes.size): Int {
        var crc = 0xFFFF
        for (i in from until to) {
            crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
        }
        return crc and 0xFFFF
    }

    /** A whole packet read back. */
    class Packet(bytes: ByteArray) {
        val flags: Int = bytes[1].toInt() and 0xFF
        val key: BleKey = BleKey.fromValue(bytes.getInt(6, 2))
        val keyFlag: BleKeyFlag = BleKeyFlag.fromValue(bytes[8])
        val data: ByteArray = bytes.copyOfRange(9, bytes.size)
        val valid: Boolean = bytes.size >= 9 && bytes.getInt(4, 2) == crc16(bytes, HEADER_LENGTH, bytes.size)
        val isAck: Boolean get() = flags and FLAG_ACK != 0
        val isError: Boolean get() = flags and FLAG_ERROR != 0
    }
}
