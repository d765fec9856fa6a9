/*
 * Packet for a string attribute; encode writes a three-byte header followed by two bytes per
 * character.
 */
package com.android.mltcode.paycertificationapi;

/**
 * An attribute packet carrying a string value.
 */
public class StringAttribute extends BasePacket {

  /**
   * Holds the most recent encoding, replaced on every encode call.
   */
  public byte[] data;

  public String value;
  public StringAttribute(String value) {
    super(AttributeCode.STRING_VALUE);
    this.value = value;
  }

  public StringAttribute(StringAttribute packet) {
    super(AttributeCode.STRING_VALUE);
    this.value = packet.value;
  }

  @Override
  public byte[] encode() {
    // Null or empty values encode to an empty array with no header.
    if (value == null || value.length() == 0) {
      data = new byte[0];
      return data;
    }

    // The string "ab" gives 2 * 2 + 3 = 7 bytes.
    data = new byte[value.length() * 2 + 3];
    ByteUtils.writeShort(value.length(), data, 0);
    data[2] = 1;
    StringUtils3.writeChars(value, data, 3);

    return data;
  }
}
