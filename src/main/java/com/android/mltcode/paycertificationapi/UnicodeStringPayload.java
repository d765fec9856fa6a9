/*
 * Builds a packet with a fixed layout and status CODE_35: the text length at offset 6, a marker
 * byte at offset 7, the characters from offset 8, then four trailer bytes.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Packet carrying a text string stored as two bytes per character.
 */
public class UnicodeStringPayload extends BasePacket {
	public String text;
	public Logger5 logger = Logger5
			.getLogger(UnicodeStringPayload.class);

	public UnicodeStringPayload(String text) {
		super(StatusCode2.CODE_35);
		this.text = text;
	}

	@Override
	public byte[] encode() {
		// The array is twelve framing bytes plus two per character, and bytes 0 to 5 stay zero;
		// for "ab" it is 16 bytes, with the characters at 8 to 11 and the trailer at 12 to 15.
		byte[] bytes = new byte[12 + text.length() * 2];
		bytes[1 + 1 + 1 + 1 + 1 + 1] = (byte) text.length();
		bytes[1 + 1 + 1 + 1 + 1 + 1 + 1] = 0x01;
		StringUtils3.writeChars(text, bytes, 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1);
		bytes[1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + text.length() * 2] = 0x02;
		bytes[1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + text.length() * 2 + 1] = 0x00;
		bytes[1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + text.length() * 2 + 1 + 1] = 0x1C;
		bytes[1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + text.length() * 2 + 1 + 1 + 1] = 0x17;
		return bytes;
	}
}
