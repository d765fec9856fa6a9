/*
 * A packet that carries a raw byte payload and a sent flag, which starts false and is set by
 * markSent once the message has gone out.
 */
package com.android.mltcode.paycertificationapi;

public class ByteMessage extends BasePacket {
    public static Logger5 LOG = Logger5.getLogger(ByteMessage.class);

    public byte[] payload;

    public boolean sent = false;

    /**
     * The array is stored as given, not copied, so later changes by the caller show through
     * getPayload.
     */
    public ByteMessage(byte[] bayload) {
        super(StatusCode2.CODE_236);
        payload = bayload;
        sent = false;
    }
    public ByteMessage(ComponentContext componentContex) {
        super(componentContex);
        // The payload here is the bytes the header context itself reports.
        payload = getHeader().getBytes();
        sent = false;
    }

    public boolean isSent() {
        return sent;
    }

    public void markSent() {
        sent = true;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public ComponentContext getHeader() {
        return super.getHeader();
    }


}
