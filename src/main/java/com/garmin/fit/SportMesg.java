/*
 * Wraps the sport message, number 12, exposing its sport, sub-sport and name fields (0, 1, 3) as
 * typed values. Enum getters map the stored shorts through getByValue, setters write each enum's
 * value member, and a static block registers the three fields on the shared SPORT_MESG descriptor.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.MeasurementData;

public class SportMesg extends MeasurementData {

    public static final int SPORT_FIELD_NUM = 0;
    public static final int SUB_SPORT_FIELD_NUM = 1;
    public static final int NAME_FIELD_NUM = 3;
    public static final MeasurementData SPORT_MESG = new MeasurementData("sport", 12);

    public SportMesg() {
        super(Factory.createMesg(12));
    }

    public SportMesg(MeasurementData a) {
        super(a);
    }

    public Sport getSport() {
        Short sport = getFieldShortValue(0, 0, 65535);
        // A null field read is returned as null rather than passed to getByValue.
        return sport == null ? null : Sport.getByValue(sport);
    }

    public void setSport(Sport value) {
        // A null value throws NullPointerException when value.value is read; setSubSport behaves
        // the same way.
        setFieldValue(0, 0, value.value, 65535);
    }

    public SubSport getSubSport() {
        Short subSport = getFieldShortValue(1, 0, 65535);
        return subSport == null ? null : SubSport.getByValue(subSport);
    }

    public void setSubSport(SubSport value) {
        setFieldValue(1, 0, value.value, 65535);
    }

    /**
     * Overrides the inherited getName, so calling getName on a SportMesg returns the string in
     * field 3.
     */
    @Override
    public String getName() {
        return getFieldStringValue(3, 0, 65535);
    }

    public void setName(String value) {
        setFieldValue(3, 0, value, 65535);
    }

    static {
        SPORT_MESG.addField(new Field("sport", 0, 0, 1.0d, 0.0d, "", false, Profile.Type.SPORT));
        SPORT_MESG.addField(new Field("sub_sport", 1, 0, 1.0d, 0.0d, "", false, Profile.Type.SUB_SPORT));
        SPORT_MESG.addField(new Field("name", 3, 7, 1.0d, 0.0d, "", false, Profile.Type.STRING));
    }
}
