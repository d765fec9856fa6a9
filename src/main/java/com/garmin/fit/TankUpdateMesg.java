/*
 * Wraps a tank-update measurement message with typed getters and setters for its timestamp, sensor
 * and pressure fields, each addressed by field number at index 0. The static block builds one
 * shared TANK_UPDATE definition, number 319, declaring the same three fields.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;
import com.android.mltcode.paycertificationapi.DateTime;

public class TankUpdateMesg extends MeasurementData {
   public static final MeasurementData TANK_UPDATE;
   /**
    * Accessors find fields by these numbers, so each must match the number given to its Field in
    * the static block.
    */
   public static final int TIMESTAMP = 253;
   public static final int SENSOR = 0;
   public static final int PRESSURE = 1;

   public TankUpdateMesg() {
      super(L8XoAo.IoII(319));
   }

   public TankUpdateMesg(MeasurementData mesg) {
      super(mesg);
   }

   public Float getPressure() {
      return getFieldFloatValue(PRESSURE, 0, 65535);
   }

   public Long getSensor() {
      return getFieldLongValue(SENSOR, 0, 65535);
   }

   public DateTime getTimestamp() {
      return timestampToDateTime(getFieldLongValue(TIMESTAMP, 0, 65535));
   }

   public void setPressure(Float pressure) {
      setFieldValue(PRESSURE, 0, pressure, 65535);
   }

   public void setSensor(Long sensor) {
      setFieldValue(SENSOR, 0, sensor, 65535);
   }

   public void setTimestamp(DateTime timestamp) {
      // A null timestamp throws NullPointerException here, before any field is written.
      setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
   }

   static {
      // Runs once, when the class loads.
      TANK_UPDATE = new MeasurementData("tank_update", 319);
      TANK_UPDATE.addField(new Field("timestamp", TIMESTAMP, 134, 1.0, 0.0, "s", false, Profile.Type.DATE_TIME));
      TANK_UPDATE.addField(new Field("sensor", SENSOR, 140, 1.0, 0.0, "", false, Profile.Type.ANT_CHANNEL_ID));
      TANK_UPDATE.addField(new Field("pressure", PRESSURE, 132, 100.0, 0.0, "bar", false, Profile.Type.UINT16));
   }
}
