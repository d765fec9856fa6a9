/*
 * Defines the beat_intervals message, number 290, on top of MeasurementData. A static descriptor
 * registers its three fields, and each instance reads and writes them by field number through
 * inherited accessors. The time field holds several indexed values.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.DateTime;
import com.android.mltcode.paycertificationapi.MeasurementData;

public class BeatIntervalsMesg extends MeasurementData {
    
	/**
	 * This template is shared by the class, and the static block below adds its fields once, when
	 * the class loads.
	 */
	public static final MeasurementData BEAT_INTERVALS_MESG = new MeasurementData("beat_intervals", 290); 
	        
	public static final int TIMESTAMP_MS_FIELD = 0; 
	public static final int TIME_FIELD = 1; 
	public static final int TIMESTAMP_FIELD = 253; 
     
    static {
		BEAT_INTERVALS_MESG.addField(new Field("timestamp", TIMESTAMP_FIELD, 134, 1.0, 0.0, "", false, Profile.Type.DATE_TIME));
		BEAT_INTERVALS_MESG.addField(new Field("timestamp_ms", TIMESTAMP_MS_FIELD, 132, 1.0, 0.0, "ms", false, Profile.Type.UINT16));
		BEAT_INTERVALS_MESG.addField(new Field("time", TIME_FIELD, 132, 1.0, 0.0, "ms", false, Profile.Type.UINT16));
    }
	
    public BeatIntervalsMesg() {
		super(L8XoAo.IoII(290));
    }

	/**
	 * Wraps an existing message so a generic MeasurementData can be read through the typed
	 * accessors here.
	 */
	public BeatIntervalsMesg(MeasurementData mesg) {
		super(mesg);
    }
    

    public Integer getTimestampMs() {
        return getFieldIntegerValue(0, 0, 65535);
    }

    public void setTimestampMs(Integer timestampMs) {
		setFieldValue(0, 0, timestampMs, 65535);
    }

    /**
     * The index picks one of field 1's values. getTimes returns them all, and getTimeValue returns
     * how many there are.
     */
    public Integer getTime(int index) {
        return getFieldIntegerValue(1, index, 65535);
    }

    public void setTime(int index, Integer time) {
		setFieldValue(1, index, time, 65535);
    }

    public Integer[] getTimes() {
		return getFieldIntegerValues(1, 65535);
    }

	public DateTime getTimestamp() {
		return timestampToDateTime(getFieldLongValue(253, 0, 65535));
	}

    /**
     * A null timestamp throws NullPointerException, because getTimestamp is called before anything
     * is stored.
     */
    public void setTimestamp(DateTime timestamp) {
        setFieldValue(253, 0, timestamp.getTimestamp(), 65535);
    }

	public int getTimeValue() {
		return getNumFieldValues(1, 65535);
	}
}
