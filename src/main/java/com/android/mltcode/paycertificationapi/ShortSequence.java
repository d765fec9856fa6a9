/*
 * Builds a packet body of length 16-bit values counting 1 to length, sent under CODE_317. For
 * example, length 3 gives six bytes holding 1, 2 and 3, and getBytes returns that array itself.
 */
package com.android.mltcode.paycertificationapi;

public class ShortSequence extends BasePacket {
    public byte[] shortBytes;

    public ShortSequence(int length) {
        super(StatusCode2.CODE_317);
        this.shortBytes = new byte[length * 2];
        // Each two-byte slot holds its 1-based index.
        for (int i = 0; i < length; i++) {
            ByteUtils.writeShort(i + 1, this.shortBytes, i * 2);
        }
    }

    @Override // com.android.mltcode.paycertificationapi.BasePacket
    public byte[] getBytes() {
        return this.shortBytes;
    }
}
