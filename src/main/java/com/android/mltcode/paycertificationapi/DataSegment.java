/*
 * Holds its own copy of length bytes, taken from a source array at start and tagged with a chunk
 * type.
 */
package com.android.mltcode.paycertificationapi;

public class DataSegment {
    public ChunkType type;
    public int length;
    public int start;
    public byte[] data;
    public byte[] getData() {
        return this.data;
    }

    public DataSegment(int start, int length, ChunkType chunkType, byte[] dataCentra) {
        this.start = start;
        this.length = length;
        this.type = chunkType;
        this.data = new byte[length];
        // Throws IndexOutOfBoundsException when start plus length exceeds the source array's
        // length.
        System.arraycopy(dataCentra, start, this.data, 0, length);
    }
}
