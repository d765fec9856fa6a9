/*
 * Collects bytes in a growable in-memory array and copies the written part to an OutputStream.
 * write appends at a running position and grows the array as needed. writeRange overwrites bytes
 * at a fixed offset without moving that position. writeTo emits only buffer[0, position), so the
 * position decides what is output, not the array's capacity.
 */
package com.android.mltcode.paycertificationapi;

import jxl.common.Logger;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayPacketWriter implements PositionalOutput {

    // 创建一个静态的 Logger 实例
    public static Logger LOGGER = Logger.getLogger(ByteArrayPacketWriter.class);

    public byte[] buffer;

    public int growth;

    public int position;

    public ByteArrayPacketWriter(int initialSize, int growth) {
        buffer = new byte[initialSize];
        this.growth = growth;
        this.position = 0;
    }

    @Override
    public void writeRange(final byte[] data, final int index) {
        // Does not grow the buffer or move position, so index + data.length must already fit
        // within buffer.length; bytes placed at or past position are not emitted by writeTo.
        System.arraycopy(data, 0, buffer, index, data.length);
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(buffer, 0, position);
    }

    @Override
    public void close() throws IOException {
        // nothing to do
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void write(byte[] data) {
        // Grow the buffer in steps of 'growth' until the data fits
        while (position + data.length > buffer.length) {
            // Grows in fixed steps: with a buffer of 8, growth 4, position 6 and 7 bytes to write,
            // 13 are needed, so the loop grows to 12 and then to 16; only the first position bytes
            // are copied over.
            byte[] newBuf = new byte[buffer.length + growth];
            System.arraycopy(buffer, 0, newBuf, 0, position);
            buffer = newBuf;
        }
        System.arraycopy(data, 0, buffer, position, data.length);
        position += data.length;
    }
}
