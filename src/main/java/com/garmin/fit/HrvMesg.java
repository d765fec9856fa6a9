/*
 * Wraps a type-78 message with one field, number 0 named "time", in seconds; the static block
 * registers it on the shared template, and each accessor reads or writes field 0 by index.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;

public class HrvMesg extends MeasurementData {
    public static final MeasurementData hrvField = new MeasurementData("hrv", 78);
    public static final int timeFieldNum = 0;

    static {
        // Declares field 0 as UINT16 with scale 1000.
        hrvField.addField(new Field("time", 0, 132, 1000.0d, 0.0d, "s", false, Profile.Type.UINT16));
    }

    public HrvMesg() {
        super(Factory.createMesg(78));
    }

    public HrvMesg(MeasurementData hrvMesg) {
        super(hrvMesg);
    }

    public Float getTime(int index) {
        return getFieldFloatValue(0, index, 65535);
    }

    public Float[] getTimes() {
        return getFieldFloatValues(0, 65535);
    }

    public void setTime(int index, Float time) {
        setFieldValue(0, index, time, 65535);
    }

    /**
     * Counts the values field 0 holds.
     */
    public int getTimeCount() {
        return getNumFieldValues(0, 65535);
    }
}
