/*
 * Defines the goal message, number 15, on top of MeasurementData. A static descriptor registers
 * thirteen fields, and instances get and set them by field number. Enum fields are stored as the
 * enum's numeric value and turned back into the enum through its getByValue. Date fields go
 * through timestampToDateTime on the way out and DateTime.getTimestamp on the way in. Plain
 * numbers pass straight through. The enum getters return null when the stored value reads as null,
 * instead of looking it up.
 */
package com.garmin.fit;

import com.android.mltcode.paycertificationapi.DateTime;
import com.android.mltcode.paycertificationapi.MeasurementData;

public class GoalMesg extends MeasurementData {
    
	/**
	 * This template is shared by every GoalMesg, and the static block fills it once, when the
	 * class loads.
	 */
	public static final MeasurementData GOAL_MESG = new MeasurementData("goal", 15); 
	        
	public static final int SPORT_FIELD = 0; 
	public static final int SUB_SPORT_FIELD = 1; 
	public static final int START_DATE_FIELD = 2; 
	public static final int END_DATE_FIELD = 3; 
	public static final int TYPE_FIELD = 4; 
	public static final int VALUE_FIELD = 5; 
	public static final int REPEAT_FIELD = 6; 
	public static final int TARGET_VALUE_FIELD = 7; 
	public static final int RECURRENCE_FIELD = 8; 
	public static final int RECURRENCE_VALUE_FIELD = 9; 
	public static final int ENABLED_FIELD = 10; 
	public static final int SOURCE_FIELD = 11; 
	/**
	 * These field numbers must match the literals used in the accessors below, so changing one
	 * means changing both.
	 */
	public static final int MESSAGE_INDEX_FIELD = 254; 
     
    static {
		GOAL_MESG.addField(new Field("message_index", MESSAGE_INDEX_FIELD, 132, 1.0, 0.0, "", false, Profile.Type.MESSAGE_INDEX));
		GOAL_MESG.addField(new Field("sport", SPORT_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.SPORT));
		GOAL_MESG.addField(new Field("sub_sport", SUB_SPORT_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.SUB_SPORT));
		GOAL_MESG.addField(new Field("start_date", START_DATE_FIELD, 134, 1.0, 0.0, "", false, Profile.Type.DATE_TIME));
		GOAL_MESG.addField(new Field("end_date", END_DATE_FIELD, 134, 1.0, 0.0, "", false, Profile.Type.DATE_TIME));
		GOAL_MESG.addField(new Field("type", TYPE_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.GOAL));
		GOAL_MESG.addField(new Field("value", VALUE_FIELD, 134, 1.0, 0.0, "", false, Profile.Type.UINT32));
		GOAL_MESG.addField(new Field("repeat", REPEAT_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.BOOL));
		GOAL_MESG.addField(new Field("target_value", TARGET_VALUE_FIELD, 134, 1.0, 0.0, "", false, Profile.Type.UINT32));
		GOAL_MESG.addField(new Field("recurrence", RECURRENCE_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.GOAL_RECURRENCE));
		GOAL_MESG.addField(new Field("recurrence_value", RECURRENCE_VALUE_FIELD, 132, 1.0, 0.0, "", false, Profile.Type.UINT16));
		GOAL_MESG.addField(new Field("enabled", ENABLED_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.BOOL));
		GOAL_MESG.addField(new Field("source", SOURCE_FIELD, 0, 1.0, 0.0, "", false, Profile.Type.GOAL_SOURCE));
    }
	
    /**
     * Builds on what L8XoAo.IoII returns for message number 15. The constructor below instead
     * wraps a message that already exists.
     */
    public GoalMesg() {
		super(L8XoAo.IoII(15));
    }

	public GoalMesg(MeasurementData mesg) {
		super(mesg);
    }
    

    /**
     * Reads the first value of field 0. If that read is null, the method returns null and never
     * calls Sport.getByValue.
     */
    public Sport getSport() {
        Short val = getFieldShortValue(0, 0, 65535);
        
        if (val == null)
            return null;
        else
            return Sport.getByValue(val);
    }

    /**
     * Stores sport.value, the enum's number, so passing null throws NullPointerException. The
     * other enum setters work the same way.
     */
    public void setSport(Sport sport) {
		setFieldValue(0, 0, sport.value, 65535);
    }

    public SubSport getSubSport() {
        Short val = getFieldShortValue(1, 0, 65535);
        
        if (val == null)
            return null;
        else
            return SubSport.getByValue(val);
    }

    public void setSubSport(SubSport subSport) {
		setFieldValue(1, 0, subSport.value, 65535);
    }

	/**
	 * The stored long is a timestamp, and timestampToDateTime turns it into a DateTime.
	 */
	public DateTime getStartDate() {
		return timestampToDateTime(getFieldLongValue(2, 0, 65535));
	}

    /**
     * Writes startDate.getTimestamp(), so a null date throws before anything is stored.
     */
    public void setStartDate(DateTime startDate) {
        setFieldValue(2, 0, startDate.getTimestamp(), 65535);
    }

	public DateTime getEndDate() {
		return timestampToDateTime(getFieldLongValue(3, 0, 65535));
	}

    public void setEndDate(DateTime endDate) {
        setFieldValue(3, 0, endDate.getTimestamp(), 65535);
    }

    /**
     * The goal type is kept in field 4 and is mapped back through Goal.getByValue.
     */
    public Goal getType() {
        Short val = getFieldShortValue(4, 0, 65535);
        
        if (val == null)
            return null;
        else
            return Goal.getByValue(val);
    }

    public void setType(Goal type) {
		setFieldValue(4, 0, type.value, 65535);
    }

	/**
	 * Field 5 is registered as UINT32 and read as a Long. An unsigned 32-bit value can reach
	 * 4294967295, which is past Integer.MAX_VALUE of 2147483647.
	 */
	public Long getValue() {
		return getFieldLongValue(5, 0, 65535);
	}

    public void setValue(Long value) {
        setFieldValue(5, 0, value, 65535);
    }

    /**
     * Both repeat and enabled use the Bool enum. Each is stored as its numeric value, like the
     * other enum fields.
     */
    public Bool getRepeat() {
        Short val = getFieldShortValue(6, 0, 65535);
        
        if (val == null)
            return null;
        else
            return Bool.getByValue(val);
    }

    public void setRepeat(Bool repeat) {
		setFieldValue(6, 0, repeat.value, 65535);
    }

	public Long getTargetValue() {
		return getFieldLongValue(7, 0, 65535);
	}

    public void setTargetValue(Long targetValue) {
        setFieldValue(7, 0, targetValue, 65535);
    }

    public GoalRecurrence getRecurrence() {
        Short val = getFieldShortValue(8, 0, 65535);
        
        if (val == null)
            return null;
        else
            return GoalRecurrence.getByValue(val);
    }

    public void setRecurrence(GoalRecurrence recurrence) {
		setFieldValue(8, 0, recurrence.value, 65535);
    }

    /**
     * Field 9 is registered as UINT16 and read as an Integer, which holds its full range of 0 to
     * 65535.
     */
    public Integer getRecurrenceValue() {
        return getFieldIntegerValue(9, 0, 65535);
    }

    public void setRecurrenceValue(Integer recurrenceValue) {
		setFieldValue(9, 0, recurrenceValue, 65535);
    }

    public Bool getEnabled() {
        Short val = getFieldShortValue(10, 0, 65535);
        
        if (val == null)
            return null;
        else
            return Bool.getByValue(val);
    }

    public void setEnabled(Bool enabled) {
		setFieldValue(10, 0, enabled.value, 65535);
    }

    public GoalSource getSource() {
        Short val = getFieldShortValue(11, 0, 65535);
        
        if (val == null)
            return null;
        else
            return GoalSource.getByValue(val);
    }

    public void setSource(GoalSource source) {
		setFieldValue(11, 0, source.value, 65535);
    }

    /**
     * The message index uses field number 254, which lies outside the range 0 to 11 used by the
     * goal's own fields.
     */
    public Integer getMessageIndex() {
        return getFieldIntegerValue(254, 0, 65535);
    }

    public void setMessageIndex(Integer messageIndex) {
		setFieldValue(254, 0, messageIndex, 65535);
    }

}
