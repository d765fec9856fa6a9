/*
 * Packet created with StatusCode2.CODE_353 whose payload is two zero bytes.
 */
package com.android.mltcode.paycertificationapi;

public class ZeroPaddedPayload extends BasePacket {

    public byte[] payload = {0,0};

    public ZeroPaddedPayload(){
        super(StatusCode2.CODE_353);
    }

    @Override
    public byte[] getPayload() {
        // Returns the field itself, so changes made to it alter later results.
        return payload;
    }

}
