/*
 * Packet type whose body is a stored byte array written out as is. The type byte is passed to the
 * TypedPacket constructor.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.OutputStream;

public class RawBytesField extends TypedPacket {
    public byte[] bytes;

    public RawBytesField(byte type, byte[] b) {
        super(type);
        // keeps the caller's array reference, so later changes to that array show up in the
        // written body.
        this.bytes = b;
    }

    @Override
    public void writeBody(OutputStream out) throws IOException {
        out.write(this.bytes);
    }
}
