/*
 * Frame for status code F007, built in one of two ways. For sending, it is built from a
 * MessageBody: the payload is copied behind a 61-byte header that toBytes fills in later. For
 * reading, it is parsed from a RecordReader, and the mode and remaining counter are read back from
 * the data. The prepared flag tells toBytes which path to take. The remaining counter counts down
 * through consume.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

/**
 * Outgoing message frame with a 61-byte header followed by the payload.
 */
public class OutgoingMessage extends UnknownRecord {
    public static Logger5 LOGGER = Logger5.getLogger(OutgoingMessage.class);

    public static final int HEADER_LENGTH = 61;

    public FrameMode mode;
    public int remaining;
    public byte[] buffer;
    public int dataLength;
    public boolean prepared;

    public OutgoingMessage(MessageBody body) throws IOException {
        super(StatusCode.CODE_F007);

        mode = FrameMode.OUTGOING;

        setFrameType(2);
        setModeCode(mode.getCode());

        // Prepare for sending
        byte[] data = body.getBytes();
        dataLength = data.length;
        // The buffer keeps room for the header: a 100-byte body gives a 161-byte buffer, with the
        // payload starting at offset 61.
        buffer = new byte[dataLength + 61];
        System.arraycopy(data, 0, buffer, 61, dataLength);
        remaining = body.getRemaining();
        prepared = true;
    }

    public OutgoingMessage(RecordReader reader) {
        super(reader);

        mode = FrameMode.fromCode(getModeCode());
        prepared = false;

        // Extract the remaining counter
        byte[] data = getData();
        // The counter comes from offsets 24–27, the same offset toBytes writes it to.
        remaining = ByteUtils.toInt(
                data[24], data[25], data[26], data[27]);
    }

    public FrameMode getMode() {
        return mode;
    }

    public int getRemaining() {
        return remaining;
    }

    public byte[] getPayload() {
        byte[] data = getData();
        // Data shorter than 61 bytes gives a negative length here and throws
        // NegativeArraySizeException.
        byte[] payload = new byte[data.length - 61];
        System.arraycopy(data, 61, payload, 0, payload.length);
        return payload;
    }

    @Override
    public byte[] toBytes() {
        if (prepared) {
            // Fill in the header fields
            buffer[0] = (byte)mode.getCode();
            buffer[1] = (byte)mode.getCode();
            // Two length fields are derived from the body size: a 100-byte body writes 125 at
            // offset 20 and 117 at offset 40.
            ByteUtils.writeInt(dataLength + 25, buffer, 20);
            ByteUtils.writeInt(remaining, buffer, 24);
            ByteUtils.writeInt(0, buffer, 28);
            buffer[32] = 0;
            buffer[33] = 0;
            buffer[34] = 0x7e;
            buffer[35] = 0x1;
            buffer[36] = 0x0;
            buffer[37] = 0x6e;
            ByteUtils.writeShort(0xF00E, buffer, 38);
            ByteUtils.writeInt(dataLength + 17, buffer, 40);
        }
        else {
            // A parsed message resends its data as read; the header bytes are not rewritten.
            buffer = getData();
        }

        return toFrame(buffer);
    }

    public void consume() {
        // The counter is decremented before the check, so a call at 0 leaves it at -1 and the
        // check receives false.
        Checks.checkState(--remaining >= 0);
    }
}
