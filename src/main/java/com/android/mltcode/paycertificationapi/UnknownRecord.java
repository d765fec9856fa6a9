/*
 * Record type whose getData only logs its class name and its type value in hexadecimal, then
 * returns null instead of bytes.
 */
package com.android.mltcode.paycertificationapi;

public class UnknownRecord extends RecordBase {
   public static Logger5 logger = Logger5.getLogger(UnknownRecord.class);

   public UnknownRecord(RecordData compressedHeader) {
      super(compressedHeader);
   }

   public UnknownRecord(StatusCode record) {
      super(record);
   }

   @Override
   public byte[] getData() {
      logger.info("escher atom getData called on object of type " + this.getClass().getName() + " code " + Integer.toString(this.getType().getValue(), 16));
      return null;
   }
}
