/*
 * Packet type 7 built on BasePacket. It writes an int at offset 5 of a caller's array and reads a
 * sequence value from its own data.
 */
package com.android.mltcode.paycertificationapi;

public class ControlPacket extends BasePacket implements ByteWriter, PacketInfo {
    public ControlPacket() {
    }

    public ControlPacket(RawPacketData rawPacketData) {
        super(rawPacketData);
    }

    @Override
    public int getPacketType() {
        return 7;
    }

    @Override
    public void writeInt(byte[] bArr, int i) {
        PacketBytes.putInt(bArr, 5, i);
    }

    // Byte 8 plus one; a packet shorter than 10 bytes yields 0
    public int getSequenceNumber() {
        byte[] data = getData();
        // Null data takes the same -1 path as a short packet, so it also returns 0.
        return ((data == null || data.length < 10) ? -1 : ByteUtils2.byteToInt(data[8])) + 1;
    }
}
