/*
 * Theora comment header packet. The raw-data constructor rejects data unless its first byte is
 * 0x81, the no-argument one builds an empty packet, and the seven-byte header is written through
 * TheoraHeaderUtil with type 129.
 */
package com.android.mltcode.paycertificationapi;

import java.io.OutputStream;

public class TheoraCommentsPacket extends TheoraPacket implements PacketWriter {

    public TheoraCommentsPacket(RawPacketData raw) {
        super(raw, 7);
        // the first byte of a comments packet is 0x81
        if (getData()[0] != -127)
            throw new IllegalArgumentException("Invalid type, not a Theora Commetns");
    }

    public TheoraCommentsPacket() {

    }

    @Override
    public boolean hasComments() {
        return true;
    }

    @Override
    public void writeBody(OutputStream os) {
    }

    @Override
    public void fillHeader(byte[] buffer, int position) {
        // 129 is 0x81, the same type the parsing constructor checks as the signed byte -127.
        TheoraHeaderUtil.writeTheoraSignature(buffer, 129, position);
    }

    @Override
    public int getHeaderLength() {
        return 7;
    }

}
