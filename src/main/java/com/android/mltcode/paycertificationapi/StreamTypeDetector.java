/*
 * Identifies a stream's format from its first bytes without consuming them. The constructor marks
 * the stream, lets detectType read up to eight bytes, then resets it. The result is one of the
 * four signature constants or UNKNOWN.
 */
package com.android.mltcode.paycertificationapi;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTypeDetector {
    // Class file magic
    public static final int SIGNATURE_A = 0xCAFEBABE;
    // Gzip magic, compared on the upper two bytes only
    public static final int SIGNATURE_B = 0x1F8B0000;
    // Pack200 magic
    public static final int SIGNATURE_C = 0xCAFED00D;
    // Zip local file header magic
    public static final int SIGNATURE_D = 0x504B0304;

    public static final int UNKNOWN = -1;

    public final InputStream stream;
    public final int type;

    public static final int HEADER_LENGTH = 8;

    public StreamTypeDetector(InputStream stream) throws IOException {

        if (stream.markSupported()) {
            this.stream = stream;
        } else {

            // Streams without mark support are wrapped, so callers must read from getStream rather
            // than the original stream, which the buffer may already have drained.
            this.stream = new BufferedInputStream(stream, HEADER_LENGTH);
        }
        this.stream.mark(HEADER_LENGTH);
        this.type = detectType(this.stream);
        this.stream.reset();
    }

    /**
     * Builds a big-endian int from four bytes. A read past the end returns -1, whose sign bits
     * fill the value, so an empty stream yields -1 and then UNKNOWN.
     */
    public static int readInt(InputStream stream) throws IOException {
        int value = 0;
        value |= stream.read() << 24;
        value |= stream.read() << 16;
        value |= stream.read() << 8;
        value |= stream.read();
        return value;
    }

    public static int detectType(InputStream stream) throws IOException {
        int magicNumber = readInt(stream);

        if (magicNumber == SIGNATURE_A) {
            // The low 16 bits of the second word hold the class file major version. Below 45, the
            // gzip test that follows also fails, so the result is UNKNOWN.
            int majorVersion = readInt(stream) & 0xFFFF;
            if (majorVersion >= 45) {
                return SIGNATURE_A;
            }
        } else {
            if (magicNumber == SIGNATURE_C) {
                return SIGNATURE_C;
            }
            if (magicNumber == SIGNATURE_D) {
                return SIGNATURE_D;
            }
        }

        // For example, a header of 0x1F8B0800 masks to 0x1F8B0000.
        if ((magicNumber & 0xFFFF0000) == SIGNATURE_B) {
            return SIGNATURE_B;
        }

        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

    public InputStream getStream() {
        return stream;
    }
}
