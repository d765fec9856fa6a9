/*
 * Packet with status StatusCode2.CODE_10 and no body; getPayload returns a new zero-length array
 * on every call.
 */
package com.android.mltcode.paycertificationapi;

public class EmptyPayloadResponse extends BasePacket {
    @Override // com.android.mltcode.paycertificationapi.BasePacket
    public byte[] getPayload() {
        return new byte[0];
    }

    public EmptyPayloadResponse() {
        super(StatusCode2.CODE_10);
    }
}
