package com.android.mltcode.paycertificationapi;

public class StringRecord extends BasePacket {
   public String text;
   public byte[] data;

   public StringRecord(String text) {
      super(StatusCode2.CODE_20);
      this.text = text;
   }

   public StringRecord(StringRecord record) {
      super(StatusCode2.CODE_20);
      // Only the text is copied. data is rebuilt whenever getData is called.
      this.text = record.text;
   }

   // Layout: two-byte character count, a flag byte of 1, then the text as two bytes per character.
   @Override
   public byte[] getData() {
      if (this.text != null && this.text.length() != 0) {
         // Three header bytes plus two per character, so "abc" needs 9 bytes.
         this.data = new byte[this.text.length() * 2 + 3];
         ByteUtils.writeShort(this.text.length(), this.data, 0);
         this.data[2] = 1;
         StringUtils3.writeUnicodeBytes(this.text, this.data, 3);
      } else {
         // Null or empty text yields zero bytes, with no count header.
         this.data = new byte[0];
      }

      return this.data;
   }
}
