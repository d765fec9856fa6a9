/*
 * Parses a header from its context: the first two data bytes form a major code and the next two
 * form a minor code. The predicate methods compare these codes against fixed constants.
 */
package com.android.mltcode.paycertificationapi;

public class ProtocolHeader extends Attribute {
    public static Logger5 LOG = Logger5.getLogger(ProtocolHeader.class);
    public static final int MAJOR_1280 = 1280;
    public static final int MAJOR_1536 = 1536;
    public static final int MINOR_16 = 16;
    public static final int MINOR_32 = 32;
    public static final int MINOR_5 = 5;
    public static final int MINOR_64 = 64;
    public int majorCode;
    public int minorCode;

    public ProtocolHeader(ComponentContext context) {
        super(context);
        byte[] bytes = getContext().getData();
        // Needs at least four data bytes; fewer throws ArrayIndexOutOfBoundsException.
        this.majorCode = ByteUtils.toInt(bytes[0], bytes[1]);
        this.minorCode = ByteUtils.toInt(bytes[2], bytes[3]);
    }

    public boolean isMajor1280() {
        return this.majorCode == 1280;
    }

    public boolean isMinor64() {
        return this.minorCode == 64;
    }

    public boolean isMajor1536() {
        return this.majorCode == 1536;
    }

    public boolean isMinor16() {
        return this.minorCode == 16;
    }

    public boolean isMinor5() {
        return this.minorCode == 5;
    }

    public boolean isMinor32() {
        return this.minorCode == 32;
    }

    /**
     * Reports the context's length, not the size of the parsed header fields.
     */
    public int getPayloadLength() {
        return getContext().getLength();
    }
}
