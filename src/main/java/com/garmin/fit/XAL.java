/*
 * Defines the "software" message, number 35, whose message index, version and part number each
 * hold a single value at index 0. The fields are registered on the static template L8XXIL8IA when
 * the class loads. The constructors either take a fresh message from L8XoAo.IoII(35) or wrap an
 * existing one.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;

public class XAL extends MeasurementData {
    // Field number of "part_number"
    public static final int L8I = 5;

    // Field number of "message_index"
    public static final int XoAoIX = 254;

    // Field number of "version"
    public static final int oAIXXL = 3;

    public static final MeasurementData L8XXIL8IA = new MeasurementData("software", 35);

    static {
        L8XXIL8IA.addField(new Field("message_index", XoAoIX, 132, 1.0, 0.0, "", false, Profile.Type.MESSAGE_INDEX));
        L8XXIL8IA.addField(new Field("version", oAIXXL, 132, 100.0, 0.0, "", false, Profile.Type.UINT16));
        L8XXIL8IA.addField(new Field("part_number", L8I, 7, 1.0, 0.0, "", false, Profile.Type.STRING));
    }

    public XAL() {
        super(L8XoAo.IoII(35));
    }

    public XAL(MeasurementData mesg) {
        super(mesg);
    }

    public String IAAAX() {
        return getFieldStringValue(L8I, 0, 65535);
    }

    public void IXLA8I(String partNumber) {
        setFieldValue(L8I, 0, partNumber, 65535);
    }

    /**
     * Version is read and written as a Float, though it is registered as UINT16 with 100.0 where
     * the other fields use 1.0.
     */
    public Float LXo() {
        return getFieldFloatValue(oAIXXL, 0, 65535);
    }

    public void XA(Integer messageIndex) {
        setFieldValue(XoAoIX, 0, messageIndex, 65535);
    }

    public Integer Xooo8XLLo() {
        return getFieldIntegerValue(XoAoIX, 0, 65535);
    }

    public void oI8AXX(Float version) {
        setFieldValue(oAIXXL, 0, version, 65535);
    }
}
