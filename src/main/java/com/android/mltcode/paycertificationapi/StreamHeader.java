/*
 * Packet built with StatusCode2.CODE_66; getHeaderBytes returns the public two-byte header array
 * itself.
 */
package com.android.mltcode.paycertificationapi;

public class StreamHeader extends BasePacket {
    public byte header[] = new byte[]{(byte) 0xe4, (byte) 0x04};

    public StreamHeader() {
        super(StatusCode2.CODE_66);
    }

    @Override
    public byte[] getHeaderBytes() {
        return header;
    }
}
