/*
 * Reads and writes packets framed as one type byte, a three-byte unsigned length and that many
 * body bytes. read parses a frame from a stream and picks a subclass by type, while getData
 * rebuilds the frame from the type and whatever writeBody emits.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class TypedPacket extends BinaryPayload2 {

    public static final byte TYPE_FIVE = 5;

    public static final byte TYPE_SIX = 6;

    public static final byte TYPE_TWO = 2;

    public static final byte TYPE_FOUR = 4;

    public static final byte TYPE_ZERO = 0;

    public static final byte TYPE_ONE = 1;

    public static final byte TYPE_THREE = 3;

    public byte type;

    public TypedPacket(byte type) {
        this.type = type;
    }

    public static TypedPacket read(InputStream in) throws IOException {
        int firstByte = in.read();
        // A stream that ends before the type byte is rejected here; an end inside the length or
        // body is left to readFully.
        if (firstByte == -1) {
            throw new IllegalArgumentException();
        }
        byte type = ByteUtils2.toByte(firstByte);
        byte[] lengthBytes = new byte[3];
        ByteUtils2.readFully(in, lengthBytes);
        int length = (int) ByteUtils2.readUint24(lengthBytes);
        byte[] data = new byte[length];
        ByteUtils2.readFully(in, data);
        // The switch compares the full signed byte, so a type with the high bit set, such as 0x85,
        // matches no case and falls through to RawBytesField.
        switch (type) {
            case TYPE_ZERO:
                return new PacketHeader(data, 0);
            case TYPE_ONE:
            case TYPE_TWO:
            case TYPE_THREE:
            case TYPE_FIVE:
            case TYPE_SIX:
                return new RawBytesField(type, data);
            case TYPE_FOUR:
                return new ExtensionPacket.Body(data);
        }
        return new RawBytesField(type, data);
    }

    /**
     * The low seven bits are the code and the high bit is a flag: for a type of 0x85 the code is
     * 5, and isFlagged is true because the byte is negative.
     */
    public int getTypeCode() {
        return type & 0x7f;
    }
    
    public boolean isFlagged() {
        return type < 0;
    }

    @Override
    public byte[] getData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(type);
            // Three zero bytes reserve the length slot, which is overwritten at offset 1 once the
            // body size is known.
            out.write(new byte[3]); // placeholder for the length
            writeBody(out);
        } catch (IOException e) {
            throw new RuntimeException(e); // shouldn't happen for ByteArrayOutputStream
        }
        byte[] written = out.toByteArray();
        // The stored length counts only the body, header excluded, so a 10-byte body gives 10.
        ByteUtils2.writeUint24(written, 1, written.length - 4);
        return written;
    }

    public abstract void writeBody(OutputStream out) throws IOException;

}
