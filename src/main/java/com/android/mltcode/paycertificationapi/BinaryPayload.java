/*
 * Packet that carries a raw byte array, either taken from a parsed context's data or supplied
 * directly with the BINARY_PAYLOAD status; getPayload returns that same array reference.
 */
package com.android.mltcode.paycertificationapi;

public class BinaryPayload extends BasePacket {
    public byte[] payload;

    public BinaryPayload(ComponentContext context) {
        super(context);
        this.payload = context.getData();
    }

    public BinaryPayload(byte[] payload) {
        super(StatusCode2.BINARY_PAYLOAD);
        this.payload = payload;
    }

    @Override
    public byte[] getPayload() {
        return this.payload;
    }

    @Override
    public ComponentContext getContext() {
        return super.getContext();
    }
}
