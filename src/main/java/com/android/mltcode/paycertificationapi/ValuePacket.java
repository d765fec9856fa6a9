/*
 * Packet with status CODE_160 whose four-byte body holds value, then the constant 100, each
 * written with writeShort.
 */
package com.android.mltcode.paycertificationapi;

public class ValuePacket extends BasePacket {
    public int value;

    public ValuePacket(int value) {
        super(StatusCode2.CODE_160);
        this.value = value;
    }

    @Override
    public byte[] toBytes() {
        byte[] bArr = new byte[4];
        ByteUtils.writeShort(this.value, bArr, 0);
        ByteUtils.writeShort(100, bArr, 2);

        return bArr;
    }
}
