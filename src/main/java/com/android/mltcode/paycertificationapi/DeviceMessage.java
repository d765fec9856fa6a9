/*
 * A packet tagged StatusCode2.CODE_15 whose payload is always the same freshly built two bytes.
 */
package com.android.mltcode.paycertificationapi;

public class DeviceMessage extends BasePacket {


    public DeviceMessage() {
        super(StatusCode2.CODE_15);
    }


    // Two-byte payload: 1 followed by 0.
    @Override
    public byte[] getPayload() {
        byte[] payload = new byte[2];
        payload[0] = 1;
        return payload;
    }

}
