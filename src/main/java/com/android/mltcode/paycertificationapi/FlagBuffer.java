/*
 * Builds a two-byte packet body under StatusCode2.CODE_221. When enabled, ByteUtils.writeShort
 * writes 1 at offset 0; otherwise the array stays all zero. getBuffer returns that same array.
 */
package com.android.mltcode.paycertificationapi;

public class FlagBuffer extends BasePacket {
    public boolean enabled;
    public byte[] buffer;

    public FlagBuffer(boolean onOrOff) {
        super(StatusCode2.CODE_221);
        this.enabled = onOrOff;
        this.buffer = new byte[2];
        if (onOrOff) {
            ByteUtils.writeShort(1, this.buffer, 0);
        }
    }

    @Override
    public byte[] getBuffer() {
        return buffer;
    }
}
