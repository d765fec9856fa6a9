/*
 * Recognises Theora header packets by a type byte followed by the signature bytes, and wraps a
 * packet in the matching packet class.
 */
package com.android.mltcode.paycertificationapi;

public class TheoraHeaderUtil extends OggStreamPacket {
    public static boolean isValidTheoraHeader(RawPacketData packet) {
        // A signature counts only on the packet that starts the stream.
        if (!packet.isStreamStart()) {
            return false;
        } else {
            return hasTheoraSignature(packet);
        }
    }

    public static PacketWriter parseTheoraPacket(RawPacketData packet) {
        byte firstByte = packet.getData()[0];
        return hasTheoraSignature(packet) ? switch(firstByte) {
            // These case labels equal the signed bytes -128, -127 and -126 that hasTheoraSignature
            // accepts; a packet that fails the signature check becomes a TheoraDataPacket.
            case (byte)128 -> new TheoraInfoPacket(packet);
            case (byte)129 -> new TheoraCommentsPacket(packet);
            case (byte)130 -> new DefaultFitRecord(packet);
            default -> new TheoraDataPacket(packet);
            } : new TheoraDataPacket(packet);
    }

    // Header type byte followed by the bytes of "theora", always at the start of the array.
    public static void writeTheoraSignature(byte[] data, int headerType, int offset) {
        data[0] = ByteUtils2.toByte(headerType);
        data[1] = 116;
        data[2] = 104;
        data[3] = 101;
        data[4] = 111;
        data[5] = 114;
        data[6] = 97;
    }

    public static boolean hasTheoraSignature(RawPacketData packet) {
        byte[] data = packet.getData();
        // Packets shorter than 16 bytes are never treated as headers.
        if (data.length < 16) {
            return false;
        } else {
            byte firstByte = data[0];
            return (firstByte == -128 || firstByte == -127 || firstByte == -126) && data[1] == 116 && data[2] == 104 && data[3] == 101 && data[4] == 111 && data[5] == 114 && data[6] == 97;
        }
    }
}
