/*
 * Packet sent under StatusCode2.CODE_99 with a two-byte payload: true writes the short 1 at offset
 * 0, and false leaves both bytes zero.
 */
package com.android.mltcode.paycertificationapi;

public class FlagPayload extends BasePacket {
    public boolean flag;
    public byte[] payload;

    public FlagPayload(boolean flagValue) {
        super(StatusCode2.CODE_99);
        this.payload = new byte[2];
        this.flag = flagValue;
        if (flagValue) {
            ByteUtils.writeShort(1, this.payload, 0);
        }
    }

    @Override
    public byte[] getPayload() {
        return this.payload;
    }
}
