/*
 * Sequential reader over a byte array held in ByteCursor's data and position fields. Each
 * successful read advances position, and a failed read leaves position where it was.
 */
package com.android.mltcode.paycertificationapi;

public class ByteArrayReader extends ByteCursor {
   /**
    * Exclusive bound on position, checked only by canRead and so by readByte. readInto and skip
    * ignore it and stop only at the end of the array.
    */
   public int limit;

   public byte readByte() {
      byte b = -1;
      if (this.canRead(1)) {
         b = ByteUtils3.byteAt(this.data, this.position);
         ++this.position;
      }

      return b;
   }

   public ByteArrayReader(byte[] buffer, int offsetLimit) {
      this.data = buffer;
      this.position = 0;
      this.limit = offsetLimit;
   }

   public boolean canRead(int numbBytes) {
      return numbBytes <= this.limit - this.position;
   }

   public boolean readInto(byte[] buffer, int length) {
      if (buffer != null && 0 < length) {
         try {
            System.arraycopy(this.data, this.position, buffer, 0, length);
            this.position = this.position + length;
            return true;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return false;
   }

   /**
    * Copying into a throwaway array makes an out-of-range skip throw and return false. For
    * example, with 10 bytes at position 8, skip(3) leaves position at 8.
    */
   public boolean skip(int lenth) {
      if (0 >= lenth) {
         return false;
      } else {
         try {
            byte[] temp = new byte[lenth];
            System.arraycopy(this.data, this.position, temp, 0, lenth);
            this.position = this.position + lenth;
            return true;
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         }
      }
   }
}
