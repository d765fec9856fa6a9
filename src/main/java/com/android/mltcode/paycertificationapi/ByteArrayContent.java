/*
 * Packet tagged StatusCode2.RAW_BYTES whose payload is the byte array taken once from a
 * ByteArraySource when it is built.
 */
package com.android.mltcode.paycertificationapi;

public class ByteArrayContent extends BasePacket {
   public byte[] bytes;

   public ByteArrayContent(ByteArraySource source) {
      super(StatusCode2.RAW_BYTES);
      this.bytes = source.toByteArray();
   }

   @Override
   public byte[] getBytes() {
      return this.bytes;
   }
}
