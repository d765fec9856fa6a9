package com.android.mltcode.paycertificationapi;

public class PayloadBlock extends BasePacket {
    public byte[] payload;
    public int index;

    public PayloadBlock(int index) {
        super(StatusCode2.PAYLOAD_BLOCK);
        this.index = index;
        // The payload is always exactly two bytes, holding only the index written at offset 0.
        this.payload = new byte[2];
        IntegerHelper.writeTwoBytes(index, payload, 0);
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }
}
