package com.android.mltcode.paycertificationapi;

/**
 * 数据包构建器
 * 按大端序写入常用协议字段，缓冲区不足时自动扩容
 */
public class PacketWriter {
    //内部缓冲区
    public byte[] buffer;
    /**
     * Index of the next byte to write and also the count of bytes written so far; bytes past it
     * hold no packet data.
     */
    public int position;

    public PacketWriter(int size) {
        buffer = new byte[size];
    }

    public PacketWriter() {
        this(64);
    }

    /**
     * The given array is used as is, and writing continues after its last byte, so the first put
     * grows into a new array.
     */
    public PacketWriter(byte[] value) {
        this.buffer = value;
        this.position = value.length;
    }

    /**
     * Big-endian: 0x01020304 is written as 01 02 03 04.
     */
    public PacketWriter putInt(int value) {
        if (position + 4 > buffer.length)
            ensureCapacity(4);
        buffer[position++] = (byte) (value >> 24);
        buffer[position++] = (byte) (value >> 16);
        buffer[position++] = (byte) (value >> 8);
        buffer[position++] = (byte) value;
        return this;
    }

    /**
     * The high 32 bits go first, so the eight bytes are fully big-endian.
     */
    public PacketWriter putLong(long value) {
        if (position + 8 > buffer.length)
            ensureCapacity(8);
        // Only the low bits are kept by the byte casts, so the kind of right shift does not matter.
        int high = (int) (value >> 32);
        buffer[position++] = (byte) (high >> 24);
        buffer[position++] = (byte) (high >> 16);
        buffer[position++] = (byte) (high >> 8);
        buffer[position++] = (byte) (high);
        int low = (int) value;
        buffer[position++] = (byte) (low >> 24);
        buffer[position++] = (byte) (low >> 16);
        buffer[position++] = (byte) (low >> 8);
        buffer[position++] = (byte) (low);
        return this;
    }

    public final PacketWriter putByteByteShort(int b1, int b2, int s3) {
        if (position + 4 > buffer.length)
            ensureCapacity(4);
        buffer[position++] = (byte) (b1);
        buffer[position++] = (byte) (b2);
        buffer[position++] = (byte) (s3 >> 8);
        buffer[position++] = (byte) (s3);
        return this;
    }

    public final PacketWriter putBytePair(int b1, int b2) {
        if (position + 2 > buffer.length)
            ensureCapacity(2);
        buffer[position++] = (byte) (b1);
        buffer[position++] = (byte) (b2);
        return this;
    }

    public final PacketWriter putByteShortShort(int b1, int s2, int s3) {
        if (position + 5 > buffer.length)
            ensureCapacity(5);
        buffer[position++] = (byte) (b1);
        buffer[position++] = (byte) (s2 >> 8);
        buffer[position++] = (byte) (s2);
        buffer[position++] = (byte) (s3 >> 8);
        buffer[position++] = (byte) (s3);
        return this;
    }

    public final PacketWriter putByteShort(int b1, int s2) {
        if (position + 3 > buffer.length)
            ensureCapacity(3);
        buffer[position++] = (byte) (b1);
        buffer[position++] = (byte) (s2 >> 8);
        buffer[position++] = (byte) (s2);
        return this;
    }

    public PacketWriter putShort(int value) {
        if (position + 2 > buffer.length)
            ensureCapacity(2);
        buffer[position++] = (byte) (value >> 8);
        buffer[position++] = (byte) value;
        return this;
    }

    public PacketWriter putByte(int value) {
        if (position + 1 > buffer.length)
            ensureCapacity(1);
        buffer[position++] = (byte) value;
        return this;
    }

    /**
     * With a null value nothing is copied, but position still advances by length, leaving those
     * bytes unwritten.
     */
    public PacketWriter putBytes(byte[] value, int offset, int length) {
        if (position + length > buffer.length)
            ensureCapacity(length);
        if (value != null)
            System.arraycopy(value, offset, buffer, position, length);
        position += length;
        return this;
    }

    // Encodes value from utf8Offset on as UTF-8 (char 0 as two bytes) and updates the
    // two-byte length prefix that precedes the already written characters.
    public final PacketWriter putUtf8(String value, int utf8Offset, int maxLength) {
        int length = value.length();
        // The first utf8Offset characters were already written as one byte each, so the count
        // starts there.
        int byteLength = utf8Offset;
        for (int i = utf8Offset; i < length; i += 1) {
            int ch = value.charAt(i);
            if (ch < 1 || ch > 127)
                byteLength += ch <= 2047 ? 2 : 3;
            else
                byteLength++;
        }
        // This throws before the prefix, buffer or position change; the earlier ASCII bytes stay
        // in place.
        if (byteLength > maxLength) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        // stringStart is where the string's first character sits; the length prefix occupies the two
        // bytes before it, and is skipped if they do not exist.
        int stringStart = position - utf8Offset;
        if (stringStart - 2 >= 0) {
            buffer[stringStart - 2] = (byte) (byteLength >> 8);
            buffer[stringStart - 1] = (byte) (byteLength);
        }
        // Only the bytes still to write are reserved: "aé" from offset 1 needs 3 - 1 = 2.
        if (position + byteLength - utf8Offset > buffer.length)
            ensureCapacity(byteLength - utf8Offset);
        int out = position;
        for (int i = utf8Offset; i < length; i += 1) {
            char charAt = value.charAt(i);
            if (charAt >= 1 && charAt <= 127) {
                buffer[out++] = (byte) charAt;
            } else if (charAt <= 2047) {
                buffer[out++] = (byte) (192 | ((charAt >> 6) & 31));
                buffer[out++] = (byte) (128 | (charAt & '?'));
            } else {
                // '\f' is 12 and '?' is 63 here. Each char is encoded alone, so a surrogate pair
                // becomes two 3-byte sequences.
                buffer[out++] = (byte) (224 | ((charAt >> '\f') & 31));
                buffer[out++] = (byte) (128 | ((charAt >> 6) & 63));
                buffer[out++] = (byte) (128 | (charAt & '?'));
            }
        }
        position = out;
        return this;
    }

    /**
     * Grows to double the length or the exact need, whichever is larger: 64 bytes at position 62
     * needing 4 becomes 128. Only bytes before position are copied.
     */
    public final void ensureCapacity(int moreBytesNeeded) {
        byte[] newBuffer = new byte[Math.max(buffer.length * 2, position + moreBytesNeeded)];
        System.arraycopy(buffer, 0, newBuffer, 0, this.position);
        buffer = newBuffer;
    }

    /**
     * Writes the string with a two-byte big-endian length prefix followed by its bytes.
     * Pure ASCII (1..127) is copied directly; any other character switches to
     * {@link #putUtf8(String, int, int)} for the rest of the string.
     * Throws IllegalArgumentException if the string is longer than 65535.
     */
    public PacketWriter putPrefixedUtf8(String value) {
        int length = value.length();
        // The character count must fit the two-byte prefix.
        if (length > 65535) {
            throw new IllegalArgumentException("UTF8 string too large");
        } else {
            // This reserves one byte per character. When putUtf8 takes over, it grows the buffer
            // further and rewrites the prefix with the real byte count.
            if (position + 2 + length > buffer.length)
                ensureCapacity(2 + length);
            buffer[position++] = (byte) (length >> 8);
            buffer[position++] = (byte) length;
            for (int i = 0; i < length; i += 1) {
                char ch = value.charAt(i);
                if (ch < 1 || ch > 127)
                    // If a character requires a multibyte sequence, fallback to the generic
                    // encoding method.
                    return putUtf8(value, i, 65535);
                else
                    buffer[position++] = (byte) ch;
            }

        }
        return this;
    }
}
