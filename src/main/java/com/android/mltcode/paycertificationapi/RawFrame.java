/*
 * Record for status code F011 whose serialized form always frames an empty payload, replacing any
 * stored one; the reader constructor parses an existing record.
 */
package com.android.mltcode.paycertificationapi;

public class RawFrame extends UnknownRecord {
    public static Logger5 LOGGER = Logger5.getLogger(RawFrame.class);

    public byte[] payload;

    public RawFrame(RecordReader reader) {
        super(reader);
    }

    public RawFrame() {
        super(StatusCode.CODE_F011);
    }

    @Override
    public byte[] toBytes() {
        payload = new byte[0];
        return toFrame(payload);
    }
}
