package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;

/**
 * Course message, number 31. XoALLA holds the shared definition of its four fields, and the
 * accessors reach each field through the constants below.
 */
public class XI8LI8I extends MeasurementData {

   public static final MeasurementData XoALLA = new MeasurementData("course", 31);

   public static final int XoAoIX = 4;
   public static final int oAIXXL = 5;
   public static final int L8I = 6;
   public static final int L8XXIL8IA = 7;


   public XI8LI8I() {

      // Passes 31, the number also given to XoALLA, so the two must stay equal.
      super(L8XoAo.IoII(31));

   }

   public XI8LI8I(MeasurementData mesg) {
      super(mesg);
   }


   /**
    * Retrieves the Sport field
    * @return Sport value (null means the field is unset)
    */
   public Sport IAAAX() {
      Short value = getFieldShortValue(XoAoIX, 0, 65535);
      if (value == null)
         return null;

      return Sport.getByValue(value);
   }

   /**
    * Sets the Sport field
    */
   public void oI8AXX(Sport sport_) {
      // A null sport_ throws NullPointerException, because .value is read before the call.
      setFieldValue(XoAoIX, 0, sport_.value, 65535);
   }

   /**
    * Retrieves the Name field
    * @return Name value (null means the field is unset)
    */
   @Override
   public String getName() {
      return getFieldStringValue(oAIXXL, 0, 65535);
   }

   /**
    * Sets the Name field
    */
   public void IXLA8I(String name_) {
      setFieldValue(oAIXXL, 0, name_, 65535);
   }

   /**
    * Retrieves the Capabilities field
    * @return Capabilities value (null means the field is unset)
    */
   public Long Xooo8XLLo() {
      return getFieldLongValue(L8I, 0, 65535);
   }

   /**
    * Sets the Capabilities field
    */
   public void XA(Long capabilities_) {
      setFieldValue(L8I, 0, capabilities_, 65535);
   }

   /**
    * Retrieves the SubSport field
    * @return SubSport value (null means the field is unset)
    */
   public SubSport LXo() {
      Short value = getFieldShortValue(L8XXIL8IA, 0, 65535);
      if (value == null)
         return null;

      return SubSport.getByValue(value);
   }

   /**
    * Sets the SubSport field
    */
   public void XALo(SubSport sub_sport_) {
      // A null sub_sport_ throws NullPointerException, because .value is read before the call.
      setFieldValue(L8XXIL8IA, 0, sub_sport_.value, 65535);
   }


   static {
      // Each definition uses the same constant as its accessors, so renumbering a constant moves
      // both together.
      XoALLA.addField(new AAA("sport", XoAoIX, 0, 1.0, 0.0, "", false, Profile.Type.SPORT));
      XoALLA.addField(new AAA("name", oAIXXL, 7, 1.0, 0.0, "", false, Profile.Type.STRING));
      XoALLA.addField(new AAA("capabilities", L8I, 140, 1.0, 0.0, "", false, Profile.Type.COURSE_CAPABILITIES));
      XoALLA.addField(new AAA("sub_sport", L8XXIL8IA, 0, 1.0, 0.0, "", false, Profile.Type.SUB_SPORT));
   }
}
