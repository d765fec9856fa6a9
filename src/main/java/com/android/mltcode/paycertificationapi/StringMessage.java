package com.android.mltcode.paycertificationapi;

public class StringMessage extends BasePacket {
    public String text;
    public StringMessage(String text) {
        super(StatusCode2.TEXT_MESSAGE);
        this.text = text;
    }

    // Layout: 2-byte length, a 0x01 marker, then two bytes per character
    @Override
    public byte[] encode() {
        // The length field counts characters, not bytes. For example, "abc" gives 3 + 3*2 = 9
        // bytes.
        byte[] data = new byte[3 + text.length() * 2];
        ByteUtils.writeShort(text.length(), data, 0);
        data[2] = 0x01;
        StringUtils3.writeChars(text, data, 3);
        return data;
    }


}
