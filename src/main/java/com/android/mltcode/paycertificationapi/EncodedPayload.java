/*
 * A BasePayload subclass with no behaviour of its own; both constructors forward their input
 * unchanged.
 */
package com.android.mltcode.paycertificationapi;

public class EncodedPayload extends BasePayload {

    public EncodedPayload(RawPacketData input) {
        super(input);
    }

    public EncodedPayload(byte[] data) {
        super(data);
    }
}
