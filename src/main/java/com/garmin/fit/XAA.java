/*
 * Defines the "hsa_body_battery_data" message, number 314, with typed getters and setters over its
 * five fields. A static template LXoAo registers each field once, when the class loads, with its
 * field number, units and profile type. Instances come either from L8XoAo.IoII(314) or by wrapping
 * an existing MeasurementData. Every accessor goes through the inherited field methods, keyed by
 * the constant field numbers, so those constants and the registered fields must stay in step.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;
import com.android.mltcode.paycertificationapi.oIAXXXL;

public class XAA extends MeasurementData {
    // Field number of "level"
    public static final int L8I = 1;

    // Field number of "charged"
    public static final int L8XXIL8IA = 2;

    // Field number of "uncharged"
    public static final int XoALLA = 3;

    // Field number of "timestamp"
    public static final int XoAoIX = 253;

    // Field number of "processing_interval"
    public static final int oAIXXL = 0;

    public static final MeasurementData LXoAo = new MeasurementData("hsa_body_battery_data", 314);

    static {
        LXoAo.addField(new Field("timestamp", XoAoIX, 134, 1.0, 0.0, "s", false, Profile.Type.DATE_TIME));
        LXoAo.addField(new Field("processing_interval", oAIXXL, 132, 1.0, 0.0, "s", false, Profile.Type.UINT16));
        LXoAo.addField(new Field("level", L8I, 1, 1.0, 0.0, "percent", false, Profile.Type.SINT8));
        LXoAo.addField(new Field("charged", L8XXIL8IA, 131, 1.0, 0.0, "", false, Profile.Type.SINT16));
        LXoAo.addField(new Field("uncharged", XoALLA, 131, 1.0, 0.0, "", false, Profile.Type.SINT16));
    }

    public XAA() {
        super(L8XoAo.IoII(314));
    }

    public XAA(MeasurementData mesg) {
        super(mesg);
    }

    /**
     * Processing interval is written and read only at index 0, so it holds a single value. Level,
     * charged and uncharged take an index and have array getters and counts, so one message can
     * carry several of each.
     */
    public void A8LL8ALA(Integer processingInterval) {
        setFieldValue(oAIXXL, 0, processingInterval, 65535);
    }

    /**
     * The method names don't follow the fields: IAAAX, IXLA8I, Xooo8XLLo and ooLXoA work on
     * "charged", while IXIAX, XALo, XL8X and XLI work on "uncharged". Check the constant passed,
     * not the name.
     */
    public Short[] IAAAX() {
        return getFieldShortValues(L8XXIL8IA, 65535);
    }

    public Short IXIAX(int index) {
        return getFieldShortValue(XoALLA, index, 65535);
    }

    public int IXLA8I() {
        return getNumFieldValues(L8XXIL8IA, 65535);
    }

    public void LALI8A(int index, Byte level) {
        setFieldValue(L8I, index, level, 65535);
    }

    public Byte LXo(int index) {
        return getFieldByteValue(L8I, index, 65535);
    }

    public Byte[] XA() {
        return getFieldByteValues(L8I, 65535);
    }

    /**
     * Only timestamp.getSeconds() is stored, in field 253. getTimestamp reads it back as a long
     * and rebuilds the object through toTimestamp.
     */
    public void XA8IAXI(oIAXXXL timestamp) {
        setFieldValue(XoAoIX, 0, timestamp.getSeconds(), 65535);
    }

    public int XALo() {
        return getNumFieldValues(XoALLA, 65535);
    }

    public void XL8X(int index, Short uncharged) {
        setFieldValue(XoALLA, index, uncharged, 65535);
    }

    public Short[] XLI() {
        return getFieldShortValues(XoALLA, 65535);
    }

    public Integer Xoo8XI() {
        return getFieldIntegerValue(oAIXXL, 0, 65535);
    }

    public Short Xooo8XLLo(int index) {
        return getFieldShortValue(L8XXIL8IA, index, 65535);
    }

    public oIAXXXL getTimestamp() {
        return toTimestamp(getFieldLongValue(XoAoIX, 0, 65535));
    }

    public int oI8AXX() {
        return getNumFieldValues(L8I, 65535);
    }

    public void ooLXoA(int index, Short charged) {
        setFieldValue(L8XXIL8IA, index, charged, 65535);
    }
}
