/*
 * Fills a four-byte array for a packet built on StatusCode2.CODE_549. Bit 0 of byte 0 marks
 * enabled, and value is written from offset 2.
 */
package com.android.mltcode.paycertificationapi;

public class SwitchCommandPacket extends BasePacket {
    public boolean enabled;

    /**
     * Allocated once for each packet and reused on every buildPayload call.
     */
    public byte[] payload = new byte[4];

    public int value;

    public SwitchCommandPacket(int value, boolean enabled) {
        super(StatusCode2.CODE_549);
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public byte[] buildPayload() {
        if (this.enabled)
            this.payload[0] = (byte)(this.payload[0] | 0x1);
        // value is written starting at byte offset 2
        ByteUtils.writeInt(this.value, this.payload, 2);
        // Returns the field itself, so callers and later builds share the same array.
        return this.payload;
    }
}
