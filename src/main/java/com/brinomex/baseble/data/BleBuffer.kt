package com.brinomex.baseble.data

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import kotlin.math.min

/**
 * A byte buffer read and written field by field. Readers call decode() after setting mBytes and read
 * the fields in wire order; writers call encode() and write them in the same order. Multi-byte values
 * are big-endian unless an order is given. readIntN/writeIntN pack bit fields, most significant first.
 */
open class BleBuffer {
    @Transient
    open var mBytes: ByteArray? = null

    @Transient
    private var mPosition = 0

    @Transient
    private var mBitPosition = 0

    /** Bytes that encode() reserves; writes past it grow the buffer. */
    open val mLengthToWrite: Int get() = 0

    open fun decode() {
        mPosition = 0
        mBitPosition = 0
    }

    open fun encode() {
        mBytes = ByteArray(maxOf(mLengthToWrite, 0))
        mPosition = 0
        mBitPosition = 0
    }

    fun toByteArray(): ByteArray {
        encode()
        alignWrite()
        val bytes = mBytes ?: ByteArray(0)
        // Only what was written, or the declared length when that is longer
        return if (mPosition >= bytes.size) bytes else bytes.copyOf(maxOf(mPosition, mLengthToWrite))
    }

    val mRemaining: Int get() = (mBytes?.size ?: 0) - mPosition

    // ---- reading ----

    private fun alignRead() {
        if (mBitPosition > 0) {
            mBitPosition = 0
            mPosition++
        }
    }

    private fun take(n: Int): ByteArray {
        alignRead()
        val src = mBytes ?: ByteArray(0)
        val out = ByteArray(n)
        val count = min(n, src.size - mPosition).coerceAtLeast(0)
        if (count > 0) System.arraycopy(src, mPosition, out, 0, count)
        mPosition += n
        return out
    }

    private fun order(bytes: ByteArray, order: ByteOrder): ByteBuffer = ByteBuffer.wrap(bytes).order(order)

    fun readBytes(n: Int): ByteArray = take(n)

    fun skip(n: Int) {
        take(n)
    }

    fun readInt8(): Int = take(1)[0].toInt()

    fun readUInt8(): Int = take(1)[0].toInt() and 0xFF

    fun readInt16(order: ByteOrder = ByteOrder.BIG_ENDIAN): Int = order(take(2), order).short.toInt()

    fun readUInt16(order: ByteOrder = ByteOrder.BIG_ENDIAN): Int = readInt16(order) and 0xFFFF

    fun readInt24(order: ByteOrder = ByteOrder.BIG_ENDIAN): Int {
        val b = take(3)
        val v = if (order == ByteOrder.BIG_ENDIAN) {
            ((b[0].toInt() and 0xFF) shl 16) or ((b[1].toInt() and 0xFF) shl 8) or (b[2].toInt() and 0xFF)
        } else {
            ((b[2].toInt() and 0xFF) shl 16) or ((b[1].toInt() and 0xFF) shl 8) or (b[0].toInt() and 0xFF)
        }
        return (v shl 8) shr 8
    }

    fun readInt32(order: ByteOrder = ByteOrder.BIG_ENDIAN): Int = order(take(4), order).int

    fun readUInt32(order: ByteOrder = ByteOrder.BIG_ENDIAN): Long = readInt32(order).toLong() and 0xFFFFFFFFL

    fun readInt64(order: ByteOrder = ByteOrder.BIG_ENDIAN): Long = order(take(8), order).long

    fun readFloat(order: ByteOrder = ByteOrder.BIG_ENDIAN): Float = order(take(4), order).float

    fun readDouble(order: ByteOrder = ByteOrder.BIG_ENDIAN): Double = order(take(8), order).double

    /** Reads n bytes as text, stopping at the first zero byte. */
    fun readString(n: Int, charset: Charset = Charsets.UTF_8): String {
        val bytes = take(n)
        var end = bytes.indexOf(0.toByte())
        if (end < 0) end = bytes.size
        return String(bytes, 0, end, charset)
    }

    /** Reads a bit field of n bits (n <= 32), most significant bit first. */
    fun readIntN(n: Int): Int {
        val src = mBytes ?: ByteArray(0)
        var value = 0
        repeat(n) {
            val byte = if (mPosition < src.size) src[mPosition].toInt() else 0
            val bit = (byte shr (7 - mBitPosition)) and 1
            value = (value shl 1) or bit
            mBitPosition++
            if (mBitPosition == 8) {
                mBitPosition = 0
                mPosition++
            }
        }
        return value
    }

    // ---- writing ----

    private fun ensure(n: Int) {
        val bytes = mBytes ?: ByteArray(0).also { mBytes = it }
        if (mPosition + n > bytes.size) mBytes = bytes.copyOf(mPosition + n)
    }

    private fun alignWrite() {
        if (mBitPosition > 0) {
            mBitPosition = 0
            mPosition++
        }
    }

    fun writeBytes(bytes: ByteArray?) {
        if (bytes == null) return
        alignWrite()
        ensure(bytes.size)
        System.arraycopy(bytes, 0, mBytes!!, mPosition, bytes.size)
        mPosition += bytes.size
    }

    private fun put(n: Int, order: ByteOrder, block: (ByteBuffer) -> Unit) {
        val b = ByteBuffer.allocate(n).order(order)
        block(b)
        writeBytes(b.array())
    }

    fun writeInt8(value: Int) = writeBytes(byteArrayOf(value.toByte()))

    fun writeInt16(value: Int, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(2, order) { it.putShort(value.toShort()) }

    fun writeInt24(value: Int, order: ByteOrder = ByteOrder.BIG_ENDIAN) {
        val b = byteArrayOf((value shr 16).toByte(), (value shr 8).toByte(), value.toByte())
        if (order == ByteOrder.LITTLE_ENDIAN) b.reverse()
        writeBytes(b)
    }

    fun writeInt32(value: Int, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(4, order) { it.putInt(value) }

    fun writeUInt32(value: Long, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(4, order) { it.putInt(value.toInt()) }

    fun writeLong(value: Long, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(8, order) { it.putLong(value) }

    fun writeInt64(value: Long, order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeLong(value, order)

    fun writeFloat(value: Float, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(4, order) { it.putFloat(value) }

    fun writeDouble(value: Double, order: ByteOrder = ByteOrder.BIG_ENDIAN) = put(8, order) { it.putDouble(value) }

    /** Writes the text's bytes with no length and no terminator. */
    fun writeString(value: String?, charset: Charset = Charsets.UTF_8) = writeBytes((value ?: "").toByteArray(charset))

    /** Writes the text in exactly length bytes: cut when longer, zero-padded when shorter. */
    fun writeStringWithFix(value: String?, length: Int, charset: Charset = Charsets.UTF_8) {
        val bytes = (value ?: "").toByteArray(charset)
        writeBytes(bytes.copyOf(length))
    }

    /** Writes the text cut to at most max bytes. */
    fun writeStringWithMax(value: String?, max: Int, charset: Charset = Charsets.UTF_8) {
        val bytes = (value ?: "").toByteArray(charset)
        writeBytes(if (bytes.size > max) bytes.copyOf(max) else bytes)
    }

    /** Like writeStringWithMax, but never cuts a character in half. */
    fun writeStringWithLimit(value: String?, limit: Int, charset: Charset = Charsets.UTF_8) {
        val text = value ?: ""
        var end = text.length
        while (end > 0 && (text.substring(0, end).toByteArray(charset).size > limit ||
                (end < text.length && Character.isSurrogatePair(text[end - 1], text[end])))) end--
        writeString(text.substring(0, end), charset)
    }

    /** Writes n bits of value (n <= 32), most significant first. */
    fun writeIntN(value: Int, n: Int) {
        for (i in n - 1 downTo 0) {
            ensure(1)
            val bit = (value shr i) and 1
            if (bit == 1) {
                mBytes!![mPosition] = (mBytes!![mPosition].toInt() or (1 shl (7 - mBitPosition))).toByte()
            }
            mBitPosition++
            if (mBitPosition == 8) {
                mBitPosition = 0
                mPosition++
            }
        }
    }

    fun writeObject(buffer: BleBuffer?) {
        if (buffer == null) return
        writeBytes(buffer.toByteArray())
    }

    fun writeList(list: List<BleBuffer>?) {
        list?.forEach { writeObject(it) }
    }

    // Receiver forms used inside `value.run { ... }`
    @JvmName("writeInt8Int")
    fun Int.writeInt8() = writeInt8(this)
    @JvmName("writeInt16Int")
    fun Int.writeInt16(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeInt16(this, order)
    @JvmName("writeInt24Int")
    fun Int.writeInt24(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeInt24(this, order)
    @JvmName("writeInt32Int")
    fun Int.writeInt32(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeInt32(this, order)
    @JvmName("writeUInt32Int")
    fun Int.writeUInt32(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeUInt32(this.toLong(), order)
    @JvmName("writeUInt32Long")
    fun Long.writeUInt32(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeUInt32(this, order)
    @JvmName("writeLongLong")
    fun Long.writeLong(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeLong(this, order)
    @JvmName("writeFloatFloat")
    fun Float.writeFloat(order: ByteOrder = ByteOrder.BIG_ENDIAN) = writeFloat(this, order)
    @JvmName("writeStringString")
    fun String.writeString(charset: Charset = Charsets.UTF_8) = writeString(this, charset)
    @JvmName("writeStringWithFixString")
    fun String.writeStringWithFix(length: Int, charset: Charset = Charsets.UTF_8) = writeStringWithFix(this, length, charset)
}
