/*
 * Packet with status code CODE_133 that encodes a string as an 8-byte header followed by the text,
 * which StringUtils3.writeString writes from offset 8.
 */
package com.android.mltcode.paycertificationapi;

public class TextPacket extends BasePacket {
    public byte[] buffer;
    public boolean enabled;
    public boolean flagged;
    public String text;

    public TextPacket(String str) {
        super(StatusCode2.CODE_133);
        this.text = str;
        this.flagged = false;
        this.enabled = false;
    }

    public void markEnabled() {
        this.enabled = true;
    }

    public void markFlagged() {
        this.flagged = true;
    }

    @Override
    public byte[] encode() {
        // 8 header bytes followed by two bytes per character.
        byte[] bytes = new byte[(this.text.length() * 2) + 8];
        this.buffer = bytes;
        // Byte 5 is 2 when enabled and 0 otherwise; a flagged packet sets byte 4 to 1 and forces
        // byte 5 back to 0 even when enabled.
        if (this.enabled) {
            bytes[5] = 2;
        } else {
            bytes[5] = 0;
        }
        if (this.flagged) {
            bytes[4] = 1;
            bytes[5] = 0;
        }
        // Stores the character count cast to a byte, so 5 characters give 5 and 300 give 44.
        bytes[6] = (byte) this.text.length();
        byte[] buf = this.buffer;
        buf[7] = 1;
        StringUtils3.writeString(this.text, buf, 8);
        return this.buffer;
    }
}
