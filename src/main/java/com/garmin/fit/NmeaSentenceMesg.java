/*
 * Wraps message number 177, which holds an NMEA sentence string, a seconds timestamp and a
 * millisecond part. Typed getters and setters read and write fields 253, 0 and 1 through inherited
 * accessors, and a static block registers those fields on the shared NMEA_SENTENCE_MESG
 * descriptor.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.DateTime;
import com.android.mltcode.paycertificationapi.MeasurementData;

public class NmeaSentenceMesg extends MeasurementData {

    public static final int TIMESTAMP_MS_FIELD_NUM = 0;
    public static final int SENTENCE_FIELD_NUM = 1;
    public static final int TIMESTAMP_FIELD_NUM = 253;
    /**
     * Shared descriptor whose number, 177, matches the one the no-argument constructor passes to
     * Factory.createMesg.
     */
    public static final MeasurementData NMEA_SENTENCE_MESG = new MeasurementData("nmea_sentence", 177);

    public NmeaSentenceMesg() {
        super(Factory.createMesg(177));
    }

    public NmeaSentenceMesg(MeasurementData a) {
        super(a);
    }

    public Integer getTimestampMs() {
        return getFieldIntegerValue(0, 0, 65535);
    }

    public void setTimestampMs(Integer value) {
        setFieldValue(0, 0, value, 65535);
    }

    public DateTime getTimestamp() {
        // Reads field 253 as a long and converts it with timestampToDateTime; the literal must
        // stay equal to TIMESTAMP_FIELD_NUM.
        return timestampToDateTime(getFieldLongValue(253, 0, 65535));
    }

    public void setTimestamp(DateTime value) {
        // A null value throws NullPointerException here, since getTimestamp is called on it.
        setFieldValue(253, 0, value.getTimestamp(), 65535);
    }

    public String getSentence() {
        return getFieldStringValue(1, 0, 65535);
    }

    public void setSentence(String value) {
        setFieldValue(1, 0, value, 65535);
    }

    static {
        NMEA_SENTENCE_MESG.addField(new Field("timestamp", 253, 134, 1.0d, 0.0d, "s", false, Profile.Type.DATE_TIME));
        NMEA_SENTENCE_MESG.addField(new Field("timestamp_ms", 0, 132, 1.0d, 0.0d, "ms", false, Profile.Type.UINT16));
        NMEA_SENTENCE_MESG.addField(new Field("sentence", 1, 7, 1.0d, 0.0d, "", false, Profile.Type.STRING));
    }
}
