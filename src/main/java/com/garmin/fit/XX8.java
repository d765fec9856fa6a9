package com.garmin.fit;

import com.android.mltcode.paycertificationapi.DateTime;
import com.android.mltcode.paycertificationapi.FieldComponent;
import com.android.mltcode.paycertificationapi.MeasurementData;

/**
 * Raw bbi data.
 */
public class XX8   extends MeasurementData {


   /**
    * Raw bbi message, number 372. The static block attaches every field definition to this shared
    * instance.
    */
   public static final MeasurementData XXXoIL = new MeasurementData("raw_bbi", 372);


   /**
    * 253 is the timestamp field. Time, quality and gap (2, 3, 4) are also the targets of the
    * components packed into data (1).
    */
   public static final int XoAoIX = 253;
   public static final int oAIXXL = 0;
   public static final int L8I = 1;
   public static final int L8XXIL8IA = 2;
   public static final int XoALLA = 3;
   public static final int LXoAo = 4;


   public XX8() {
      // Passes 372, the number also given to XXXoIL, so the two must stay equal.
      super(L8XoAo.IoII(372));
   }

   public XX8(MeasurementData mesg) {
      super(mesg);
   }


   /**
    * Retrieves the TimestampMs field
    * @return TimestampMs value (null means the field is unset)
    */
   public Integer A8LL8ALA() {
      // TimestampMs is a single value at index 0, unlike Data, Time, Quality and Gap, which are
      // arrays read by element index.
      return getFieldIntegerValue(oAIXXL, 0, 65535);
   }

   /**
    * Sets the TimestampMs field
    */
   public void oLo(Integer timestamp_ms_) {
      setFieldValue(oAIXXL, 0, timestamp_ms_, 65535);
   }

   /**
    * Retrieves the Data field
    * @return Data value (null means the field is unset)
    */
   public Integer[] IAAAX() {
      // Returns every Data element. IXLA8I gives the count and Xooo8XLLo reads one element.
      return getFieldIntegerValues(L8I, 65535);
   }

   /**
    * Retrieves the Data value at a given index
    * @param index Index of the value being retrieved
    * @return Data value (null means the field is unset)
    */
   public Integer Xooo8XLLo(int index) {
      return getFieldIntegerValue(L8I, index, 65535);
   }

   /**
    * Sets the Data field
    * @param index Element index to set
    */
   public void XL8X(int index, Integer data_) {
      // index picks the array element to write. Time, Quality and Gap use the same indexed form.
      setFieldValue(L8I, index, data_, 65535);
   }

   /**
    * Retrieves the number of Data fields
    * @return Number of Data fields
    */
   public int IXLA8I() {
      return getNumFieldValues(L8I, 65535);
   }

   /**
    * Retrieves the Time field
    * @return Time value (null means the field is unset)
    */
   public Integer[] LALI8A() {
      return getFieldIntegerValues(L8XXIL8IA, 65535);
   }

   /**
    * Retrieves the Time value at a given index
    * @param index Index of the value being retrieved
    * @return Time value (null means the field is unset)
    */
   public Integer ooLXoA(int index) {
      return getFieldIntegerValue(L8XXIL8IA, index, 65535);
   }

   /**
    * Sets the Time field
    * @param index Element index to set
    */
   public void XXI8o8(int index, Integer time_) {
      setFieldValue(L8XXIL8IA, index, time_, 65535);
   }

   /**
    * Retrieves the number of Time fields
    * @return Number of Time fields
    */
   public int Xoo8XI() {
      return getNumFieldValues(L8XXIL8IA, 65535);
   }

   /**
    * Retrieves the Quality field
    * @return Quality value (null means the field is unset)
    */
   public Short[] XLI() {
      return getFieldShortValues(XoALLA, 65535);
   }

   /**
    * Retrieves the Quality value at a given index
    * @param index Index of the value being retrieved
    * @return Quality value (null means the field is unset)
    */
   public Short IXIAX(int index) {
      return getFieldShortValue(XoALLA, index, 65535);
   }

   /**
    * Sets the Quality field
    * @param index Element index to set
    */
   public void LXLXLoI(int index, Short quality_) {
      setFieldValue(XoALLA, index, quality_, 65535);
   }

   /**
    * Retrieves the number of Quality fields
    * @return Number of Quality fields
    */
   public int XALo() {
      return getNumFieldValues(XoALLA, 65535);
   }

   /**
    * Retrieves the Gap field
    * @return Gap value (null means the field is unset)
    */
   public Short[] XA() {
      return getFieldShortValues(LXoAo, 65535);
   }

   /**
    * Retrieves the Gap value at a given index
    * @param index Index of the value being retrieved
    * @return Gap value (null means the field is unset)
    */
   public Short LXo(int index) {
      return getFieldShortValue(LXoAo, index, 65535);
   }

   /**
    * Sets the Gap field
    * @param index Element index to set
    */
   public void o8(int index, Short gap_) {
      setFieldValue(LXoAo, index, gap_, 65535);
   }

   /**
    * Retrieves the number of Gap fields
    * @return Number of Gap fields
    */
   public int oI8AXX() {
      return getNumFieldValues(LXoAo, 65535);
   }

   /**
    * Set timestamp field
    */
   public void XA8IAXI(DateTime timestamp) {
      // Stores the DateTime as its numeric timestamp. A null timestamp throws
      // NullPointerException.
      setFieldValue(XoAoIX, 0, timestamp.getTimestamp(), 65535);
   }

   /**
    * Get timestamp field
    */
   public DateTime getTimestamp() {
      // Reads the stored number back as a DateTime. This is the counterpart of XA8IAXI, on the
      // same field 253.
      return timestampToDateTime(getFieldLongValue(XoAoIX, 0, 65535));
   }


   static {
      XXXoIL.addField(new AAA("timestamp", XoAoIX, 134, 1.0, 0.0, "", false, Profile.Type.DATE_TIME));
      XXXoIL.addField(new AAA("timestamp_ms", oAIXXL, 132, 1.0, 0.0, "ms", false, Profile.Type.UINT16));
      // This must stay the third addField. The component lines below reach it through
      // fields.get(2), with timestamp at index 0 and timestamp_ms at index 1, so inserting a field
      // before it would attach the components to the wrong field.
      XXXoIL.addField(new AAA("data", L8I, 132, 1.0, 0.0, "", false, Profile.Type.UINT16));
      // The data field (third in the list) packs time, quality and gap components
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      // Fifteen identical groups follow in a fixed order, and only list position tells them apart.
      // Dropping or reordering a single line shifts every later group.
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));

      XXXoIL.fields.get(2).L8I.add(new FieldComponent(L8XXIL8IA, false, 14, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(XoALLA, false, 1, 1.0, 0.0));
      XXXoIL.fields.get(2).L8I.add(new FieldComponent(LXoAo, false, 1, 1.0, 0.0));
      // These are registered after data, so index 2 used above still names data. The numbers match
      // the component targets, so time, quality and gap receive what is unpacked from data.
      XXXoIL.addField(new AAA("time", L8XXIL8IA, 132, 1.0, 0.0, "ms", false, Profile.Type.UINT16));
      XXXoIL.addField(new AAA("quality", XoALLA, 2, 1.0, 0.0, "", false, Profile.Type.UINT8));
      XXXoIL.addField(new AAA("gap", LXoAo, 2, 1.0, 0.0, "", false, Profile.Type.UINT8));
   }
}
