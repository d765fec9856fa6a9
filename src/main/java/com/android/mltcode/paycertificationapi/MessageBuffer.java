/*
 * Record around a raw byte array: toBytes passes buffer through copyBytes, and the no-arg
 * constructor starts with default status, size 1 and 16 bytes.
 */
package com.android.mltcode.paycertificationapi;

public class MessageBuffer extends UnknownRecord {
    public byte[] buffer;

    public MessageBuffer(RecordHeader header) {
        super(header);
    }

    /**
     * 序列化缓冲区
     *
     * @return 字节数组
     */
    @Override
    public byte[] toBytes() {
        return copyBytes(buffer);
    }

    public MessageBuffer() {
        super(StatusCode.DEFAULT_CODE);
        setSize(1);
        buffer = new byte[16];
    }
}
