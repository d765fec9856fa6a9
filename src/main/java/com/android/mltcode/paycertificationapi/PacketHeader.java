/*
 * Encodes and decodes a packet record. Sequence and counter are 16-bit values, length and offset
 * are 24-bit values, and eight bit-packed bytes hold rank, depth, width and timestamp; then comes
 * the payload. writeBody emits these in that order and the (byte[], int) constructor reads them
 * back, while the setters fill a record before writing. Both constructors pass 0 as the
 * TypedPacket type byte and start with a 16-byte payload.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.OutputStream;

public class PacketHeader extends TypedPacket {
    public int depth;
    public int offset;
    public byte[] payload;
    public int rank;
    public long timestamp;
    public int width;
    public int counter;
    public int length;
    public int sequence;

    public int getDepth() {
        return this.depth;
    }

    public int getCounter() {
        return this.counter;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSequence() {
        return this.sequence;
    }

    public int getReserved() {
        return 0;
    }

    public int getLength() {
        return this.length;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public void writeBody(OutputStream outputStream) throws IOException {
        ByteUtils2.writeUInt16(outputStream, this.sequence);
        ByteUtils2.writeUInt16(outputStream, this.counter);
        ByteUtils2.writeUInt24(outputStream, this.length);
        ByteUtils2.writeUInt24(outputStream, this.offset);
        byte[] packed = new byte[8];
        // Depth is stored minus one in 3 bits and width minus one in 5 bits, so 0 and 1 both
        // encode as 0 and decode as 1. A depth of 9 wraps to 0 and reads back as 1.
        int depthBits = Math.max(this.depth - 1, 0) & 7;
        int widthBits = Math.max(this.width - 1, 0) & 31;
        // Rank fills 20 bits: bits 19 to 12 go into byte 0, bits 11 to 4 into byte 1, and bits 3
        // to 0 into the high nibble of byte 2.
        packed[0] = (byte) (this.rank >> 12);
        packed[1] = (byte) (this.rank >> 4);
        // Byte 2 also holds the three depth bits in positions 3 to 1 and the top width bit in
        // position 0.
        packed[2] = (byte) (((this.rank & 15) << 4) | (depthBits << 1) | (widthBits >> 4));
        // Byte 3 takes the low four width bits in its high nibble and timestamp bits 35 to 32 in
        // its low nibble, giving the timestamp 36 bits in total.
        packed[3] = (byte) (((widthBits & 15) << 4) | (int) ((this.timestamp >> 32) & 15));
        packed[4] = (byte) (this.timestamp >> 24);
        packed[5] = (byte) (this.timestamp >> 16);
        packed[6] = (byte) (this.timestamp >> 8);
        packed[7] = (byte) this.timestamp;
        outputStream.write(packed);
        outputStream.write(this.payload);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getRank() {
        return this.rank;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public PacketHeader() {
        super((byte) 0);
        this.payload = new byte[16];
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Reads 34 bytes starting at offset: 10 bytes of fields, 8 packed bytes, then 16 payload
     * bytes.
     */
    public PacketHeader(byte[] data, int offset) {
        super((byte) 0);
        this.payload = new byte[16];
        this.sequence = ByteUtils2.toUInt16(ByteUtils2.toUnsigned(data[offset]), ByteUtils2.toUnsigned(data[offset + 1]));
        this.counter = ByteUtils2.toUInt16(ByteUtils2.toUnsigned(data[offset + 2]), ByteUtils2.toUnsigned(data[offset + 3]));
        this.length = (int) ByteUtils2.toUInt24(ByteUtils2.toUnsigned(data[offset + 4]), ByteUtils2.toUnsigned(data[offset + 5]), ByteUtils2.toUnsigned(data[offset + 6]));
        this.offset = (int) ByteUtils2.toUInt24(ByteUtils2.toUnsigned(data[offset + 7]), ByteUtils2.toUnsigned(data[offset + 8]), ByteUtils2.toUnsigned(data[offset + 9]));
        // The offset parameter hides the field, so it indexes data here, while this.offset is the
        // decoded value.
        int start = offset + 10;
        int[] packed = new int[8];
        for (int j = 0; j < 8; j++) {
            packed[j] = ByteUtils2.toUnsigned(data[j + start]);
        }
        // the next eight bytes hold bit-packed rank, depth, width and timestamp
        this.rank = (packed[1] << 4) + (packed[0] << 12);
        this.rank += (packed[2] & 240) >> 4;
        // Example: width 20 was written as widthBits 19, binary 10011; here (1 << 4) + 3 + 1 gives
        // back 20.
        this.depth = ((packed[2] & 14) >> 1) + 1;
        this.width = ((packed[2] & 1) << 4) + ((packed[3] & 240) >> 4) + 1;
        // The long casts keep the bits above 31 and stop a packed[4] of 128 or more from turning
        // negative when shifted by 24.
        this.timestamp = ((long) (packed[3] & 15) << 32) + ((long) packed[4] << 24) + (packed[5] << 16) + (packed[6] << 8) + packed[7];
        // The payload is always exactly 16 bytes here, copied from offset plus 18.
        System.arraycopy(data, offset + 18, this.payload, 0, 16);
    }
}
